/*
 * Binding for a location settings layout that has no bound variables. It locates the views, passes
 * them to the base class and keeps only the dirty flag that the binding framework checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.R;

public class LocationSettingsBinding extends LocationSettingsBase {

    /**
     * Starts at -1 so every bit is set; the constructor then calls invalidateAll, which replaces
     * it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public LocationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: 0 is the root container, and 1 to 5 are the views listed in
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag and hasPendingBindings then
        // reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor gets a local field count of 0, so no observed field can call back
        // here.
        return false;
    }
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // These slot numbers must match the bindings[] indices that the private constructor casts.
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.optionsView, 2);
        VIEWS_WITH_IDS.put(R.id.countryView, 3);
        VIEWS_WITH_IDS.put(R.id.postcodeView, 4);
        VIEWS_WITH_IDS.put(R.id.showLocationView, 5);
    }

    private LocationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[4]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[5]
            , (com.cynoza.soulmates.base.ui.CenteredToolbar) bindings[1]
            );
        // Clears the tag that mapBindings used to find the container.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
