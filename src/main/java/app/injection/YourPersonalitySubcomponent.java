/*
 * Member injector for YourPersonalityActivity; the nested builder accepts the activity and returns
 * its AndroidInjector.
 */
package app.injection;

import com.cynoza.soulmates.app.you.info.personality.YourPersonalityActivity;
import dagger.android.AndroidInjector;

public interface YourPersonalitySubcomponent extends AndroidInjector<YourPersonalityActivity> {
  interface YourPersonalitySubcomponentBuilder
      extends AndroidInjector.Factory<YourPersonalityActivity> {}
}
