/*
 * Declares the abstract binding for a final profile section, keeping a selections listener, a
 * profile formatter and a section view model as bindable variables. A subclass implements the
 * setters, and the getters return the stored value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.app.you.ProfileFormatter;
import com.cynoza.soulmates.app.you.info.last.FinallySectionSelections;
import com.cynoza.soulmates.app.you.info.last.YourFinallySectionViewModel;
import com.cynoza.soulmates.base.ui.CenteredToolbar;

public abstract class LastBinding extends ViewDataBinding {

    /**
     * Forwards only the binding component, root and observable-field count to ViewDataBinding.
     */
    protected LastBinding(java.lang.Object bindingComponent,
                          View root,
                          int localFieldCount,
                          CenteredToolbar toolbar
                          ) {
        super(bindingComponent, root, localFieldCount);
    }



    protected FinallySectionSelections lastListener;
    protected ProfileFormatter formatter;
    protected YourFinallySectionViewModel lastViewModel;

    /**
     * Null is allowed for each variable; the subclass decides which of its bindings a new value
     * marks for refresh.
     */
    public abstract void setLastListener(@Nullable FinallySectionSelections variable);
    public FinallySectionSelections getLastListener() { return lastListener; }
    public abstract void setFormatter(@Nullable ProfileFormatter variable);
    public ProfileFormatter getFormatter() { return formatter; }
    public abstract void setLastViewModel(@Nullable YourFinallySectionViewModel variable);
    public YourFinallySectionViewModel getLastViewModel() { return lastViewModel; }
}
