/*
 * Declares the abstract binding for a privacy-policy layout. It exposes the policy switch and text
 * view, holds a protected policyViewModel field for subclasses, and declares an abstract setter
 * for that view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.base.ui.CenteredToolbar;
import com.cynoza.soulmates.base.ui.CustomSwitchCompat;

public abstract class PrivacyPolicyBinding extends ViewDataBinding {

    // views
    public final CustomSwitchCompat policySwitch;
    /**
     * Public and final, so callers reach these views directly from the binding.
     */
    public final TextView policyTextView;
    // variables
    protected com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicySettingsViewModel policyViewModel;

    public abstract void setPrivacyPolicyViewModel(com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicySettingsViewModel PrivacyPolicyViewModel);

    protected PrivacyPolicyBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , CustomSwitchCompat policySwitch
        , TextView policyTextView
        , CenteredToolbar toolbarPrivacyPolicy
        ) {
        // Passes the count of observed local fields up to ViewDataBinding; of the views, only the
        // switch and text view are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.policySwitch = policySwitch;
        this.policyTextView = policyTextView;
    }
}
