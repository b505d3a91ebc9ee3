/*
 * Holds four variables for a search filter screen binding (a presenter, a view model, a state and
 * a handler) plus the apply button view. Subclasses implement the abstract setters to assign the
 * protected fields. The getters only return whatever was last assigned, or null before that.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.base.ui.CenteredToolbar;

public abstract class BaseSearchFilterBinding extends ViewDataBinding {

    protected com.cynoza.soulmates.app.explore.search.filter.FilterSelectionController presenter;

    protected com.cynoza.soulmates.app.explore.search.filter.FilterOptionsViewModel viewModel;

    protected com.cynoza.soulmates.app.explore.search.filter.SearchResultsViewModel state;

    protected com.cynoza.soulmates.app.explore.search.filter.FilterResultsLabelFormatter handler;

    /**
     * Final and public so callers can reach the apply button directly; it is fixed once at
     * construction.
     */
    public final Button applyButton;

    protected BaseSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CenteredToolbar toolbar, Button applyButton
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.applyButton = applyButton;
    }

    public com.cynoza.soulmates.app.explore.search.filter.FilterSelectionController getPresenter() { return presenter; }

    public com.cynoza.soulmates.app.explore.search.filter.FilterResultsLabelFormatter getHandler() { return handler; }

    public com.cynoza.soulmates.app.explore.search.filter.FilterOptionsViewModel getViewModel() { return viewModel; }

    public com.cynoza.soulmates.app.explore.search.filter.SearchResultsViewModel getState() { return state; }

    /**
     * The abstract setters leave storing the value and any rebind to the concrete binding, so each
     * getter returns null until its setter has run.
     */
    public abstract void setPresenter(com.cynoza.soulmates.app.explore.search.filter.FilterSelectionController presenter);

    public abstract void setHandler(com.cynoza.soulmates.app.explore.search.filter.FilterResultsLabelFormatter handler);

    public abstract void setViewModel(com.cynoza.soulmates.app.explore.search.filter.FilterOptionsViewModel viewModel);

    public abstract void setState(com.cynoza.soulmates.app.explore.search.filter.SearchResultsViewModel state);

}
