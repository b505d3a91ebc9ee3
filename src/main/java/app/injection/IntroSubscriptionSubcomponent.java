/*
 * Member injector for IntroSubscriptionActivity; the nested builder takes the activity and returns
 * the AndroidInjector whose inject populates its fields.
 */
package app.injection;

import com.cynoza.soulmates.app.introduction.subscription.IntroSubscriptionActivity;
import dagger.android.AndroidInjector;

public interface IntroSubscriptionSubcomponent
    extends AndroidInjector<IntroSubscriptionActivity> {
  interface IntroSubscriptionSubcomponentBuilder
      extends AndroidInjector.Factory<IntroSubscriptionActivity> {}
}
