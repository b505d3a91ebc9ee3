/*
 * Abstract binding base for layouts with a toolbar and a button; its constructor forwards the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.base.ui.CenteredToolbar;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    protected ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button findSoulmateButton
            , CenteredToolbar toolbar
            ) {
        super(bindingComponent, root, localFieldCount);
    }
}
