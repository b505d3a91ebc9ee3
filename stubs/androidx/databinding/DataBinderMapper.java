// Stands in for androidx.databinding's runtime (not served): the app's layout-to-binding mapping, which DataBindingUtil loads by name.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** The binding of the layout whose root is view, or null for a layout the app does not bind. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
