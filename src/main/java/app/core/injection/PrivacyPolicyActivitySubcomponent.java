/*
 * Declares the injector for PrivacyPolicyActivity, with a nested factory interface that produces
 * that injector.
 */
package app.core.injection;

import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyActivity;
import dagger.android.AndroidInjector;

public interface PrivacyPolicyActivitySubcomponent extends AndroidInjector<PrivacyPolicyActivity> {

    interface PrivacyPolicyActivitySubcomponentBuilder extends AndroidInjector.Factory<PrivacyPolicyActivity> {
    }
}
