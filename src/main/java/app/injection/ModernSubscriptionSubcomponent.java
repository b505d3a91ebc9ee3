/*
 * Member injector for ModernSubscriptionActivity, with a nested builder that creates the injector
 * from an activity instance.
 */
package app.injection;

import com.cynoza.soulmates.app.subscription.ModernSubscriptionActivity;
import dagger.android.AndroidInjector;

public interface ModernSubscriptionSubcomponent
    extends AndroidInjector<ModernSubscriptionActivity> {
  interface ModernSubscriptionSubcomponentBuilder
      extends AndroidInjector.Factory<ModernSubscriptionActivity> {}
}
