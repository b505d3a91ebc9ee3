/*
 * Declares the abstract binding for a values layout, exposing one LabelValueView and three
 * protected variables: a ValuesSelectionListener, a YourValuesViewModel and a ProfileFormatter.
 * Each variable has a public getter here and an abstract setter that a concrete binding
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.base.ui.CenteredToolbar;
import com.cynoza.soulmates.base.ui.LabelValueView;

public abstract class ValuesBinding extends ViewDataBinding {

    // variables
    protected com.cynoza.soulmates.app.you.info.values.ValuesSelectionListener valuesActions;
    protected com.cynoza.soulmates.app.you.info.values.YourValuesViewModel valuesViewModel;
    protected com.cynoza.soulmates.app.you.ProfileFormatter formatter;

    public abstract void setValuesActions(com.cynoza.soulmates.app.you.info.values.ValuesSelectionListener ValuesActions);
    /**
     * Each getter returns the stored field as is, which is null until something assigns it.
     */
    public com.cynoza.soulmates.app.you.info.values.ValuesSelectionListener getValuesActions() { return valuesActions; }
    public abstract void setValuesViewModel(com.cynoza.soulmates.app.you.info.values.YourValuesViewModel ValuesViewModel);
    public com.cynoza.soulmates.app.you.info.values.YourValuesViewModel getValuesViewModel() { return valuesViewModel; }
    public abstract void setFormatter(com.cynoza.soulmates.app.you.ProfileFormatter Formatter);
    public com.cynoza.soulmates.app.you.ProfileFormatter getFormatter() { return formatter; }

    protected ValuesBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , LabelValueView valueView
        , CenteredToolbar torContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // valueView is final, so this constructor assignment is its only one, even though the
        // field is declared after the constructor.
        this.valueView = valueView;
    }
    public final LabelValueView valueView;
}
