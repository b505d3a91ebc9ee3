/*
 * Holds the presenter, view model and formatter variables for a lifestyle screen binding. Concrete
 * subclasses implement the abstract setters, which store these fields and schedule a rebind. The
 * getters here only return what was last stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.base.ui.CenteredToolbar;

public abstract class BaseLifestyleBinding extends ViewDataBinding {

    /**
     * Protected so a subclass can assign it in setPresenter and read it when handling clicks; it
     * stays null until a setter runs.
     */
    protected com.cynoza.soulmates.app.you.info.lifestyle.LifestyleSelections presenter;

    protected com.cynoza.soulmates.app.you.info.lifestyle.YourLifestyleViewModel viewModel;

    protected com.cynoza.soulmates.app.you.ProfileFormatter formatter;

    protected BaseLifestyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CenteredToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * Each abstract setter is left to the concrete binding, so the dirty bit it sets and the rows
     * it refreshes are decided there.
     */
    public abstract void setFormatter(com.cynoza.soulmates.app.you.ProfileFormatter formatter);
    public com.cynoza.soulmates.app.you.ProfileFormatter getFormatter() { return formatter; }

    public abstract void setPresenter(com.cynoza.soulmates.app.you.info.lifestyle.LifestyleSelections presenter);
    public com.cynoza.soulmates.app.you.info.lifestyle.LifestyleSelections getPresenter() { return presenter; }

    public abstract void setViewModel(com.cynoza.soulmates.app.you.info.lifestyle.YourLifestyleViewModel viewModel);
    public com.cynoza.soulmates.app.you.info.lifestyle.YourLifestyleViewModel getViewModel() { return viewModel; }

}
