/*
 * Member injector for SubscriptionStatusActivity; the nested builder takes the activity and
 * returns an injector whose inject fills its fields.
 */
package app.injection;

import com.cynoza.soulmates.app.you.account.subscription.SubscriptionStatusActivity;
import dagger.android.AndroidInjector;

public interface SubscriptionStatusSubcomponent
    extends AndroidInjector<SubscriptionStatusActivity> {
  interface SubscriptionStatusSubcomponentBuilder
      extends AndroidInjector.Factory<SubscriptionStatusActivity> {}
}
