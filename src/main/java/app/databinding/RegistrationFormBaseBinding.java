/*
 * Abstract base for a registration form binding: its constructor takes the form's views and passes
 * the local field count on to ViewDataBinding, keeping only agreementTextView as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.base.ui.CustomSwitchCompat;
import com.cynoza.soulmates.base.ui.LabelValueView;

public abstract class RegistrationFormBaseBinding extends ViewDataBinding {
    /**
     * Public and final, set once in the constructor, so subclasses and holders of the binding can
     * set the agreement text.
     */
    @NonNull
    public final TextView agreementTextView;

    protected RegistrationFormBaseBinding(Object bindingComponent, View root, int localFieldCount
            , SwitchCompat agreementSwitch
            , TextView agreementTextView
            , LabelValueView countryView
            , LabelValueView dateOfBirthView
            , LabelValueView emailView
            , LabelValueView locationView
            , LabelValueView lookingForAgeView
            , CustomSwitchCompat marketingConsentSwitch
            , LabelValueView passwordView
            , LabelValueView personTypeView
            , LabelValueView usernameView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.agreementTextView = agreementTextView;
    }
}
