/*
 * Declares the abstract binding for a details screen with two label-value rows and three bound
 * variables: a formatter, a details picker and a details view model. The getters return the
 * protected fields as they stand, while the setters are abstract, so a concrete subclass decides
 * how setting a variable stores it and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InfoDetailsBinding extends ViewDataBinding {
    // views
    public final com.cynoza.soulmates.base.ui.LabelValueView firstRow;
    public final com.cynoza.soulmates.base.ui.LabelValueView secondRow;
    // variables
    protected com.cynoza.soulmates.app.you.ProfileFormatter formatter;
    protected com.cynoza.soulmates.app.you.info.details.DetailsPicker detailsHandler;
    protected com.cynoza.soulmates.app.you.info.details.YourDetailsViewModel detailsViewModel;

    /**
     * Passes the binding component, root view and local field count up unchanged, and keeps the
     * two row views as public final fields for callers.
     */
    protected InfoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cynoza.soulmates.base.ui.LabelValueView firstRow, com.cynoza.soulmates.base.ui.LabelValueView secondRow, com.cynoza.soulmates.base.ui.CenteredToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
    }
    public abstract void setFormatter(com.cynoza.soulmates.app.you.ProfileFormatter formatter);
    public com.cynoza.soulmates.app.you.ProfileFormatter getFormatter() { return formatter; }
    public abstract void setDetailsHandler(com.cynoza.soulmates.app.you.info.details.DetailsPicker detailsHandler);
    public com.cynoza.soulmates.app.you.info.details.DetailsPicker getDetailsHandler() { return detailsHandler; }
    public abstract void setDetailsViewModel(com.cynoza.soulmates.app.you.info.details.YourDetailsViewModel detailsViewModel);
    public com.cynoza.soulmates.app.you.info.details.YourDetailsViewModel getDetailsViewModel() { return detailsViewModel; }
}
