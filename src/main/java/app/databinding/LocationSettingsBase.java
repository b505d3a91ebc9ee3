/*
 * Abstract base for a location settings layout binding. It keeps only the container layout as a
 * field, and the other located views reach it only through its constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class LocationSettingsBase extends ViewDataBinding {
        public final android.widget.LinearLayout containerLayout;
    /**
     * countryView, optionsView, postcodeView, showLocationView and toolbar get no field here.
     */
    protected LocationSettingsBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout
        , com.cynoza.soulmates.base.ui.LabelValueView countryView
        , android.widget.LinearLayout optionsView
        , com.cynoza.soulmates.base.ui.LabelValueView postcodeView
        , com.cynoza.soulmates.base.ui.LabelValueView showLocationView
        , com.cynoza.soulmates.base.ui.CenteredToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }
}
