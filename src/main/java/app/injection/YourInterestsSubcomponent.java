/*
 * Member injector for YourInterestsActivity, with a nested builder creating the injector from that
 * activity.
 */
package app.injection;

import com.cynoza.soulmates.app.you.info.interests.YourInterestsActivity;
import dagger.android.AndroidInjector;

public interface YourInterestsSubcomponent extends AndroidInjector<YourInterestsActivity> {
  interface YourInterestsSubcomponentBuilder
      extends AndroidInjector.Factory<YourInterestsActivity> {}
}
