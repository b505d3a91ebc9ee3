/*
 * Member injector for PrivacyPolicyDialogFragment, paired with a factory interface that builds the
 * injector from the dialog fragment instance.
 */
package app.injection;

import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyDialogFragment;
import dagger.android.AndroidInjector;

public interface PrivacyPolicySubcomponent
    extends AndroidInjector<PrivacyPolicyDialogFragment> {
  interface PrivacyPolicySubcomponentBuilder
      extends AndroidInjector.Factory<PrivacyPolicyDialogFragment> {}
}
