/*
 * Member injector for YourLifestyleActivity; its factory turns the activity instance into the
 * injector that fills it.
 */
package app.injection;

import com.cynoza.soulmates.app.you.info.lifestyle.YourLifestyleActivity;
import dagger.android.AndroidInjector;

public interface YourLifestyleSubcomponent extends AndroidInjector<YourLifestyleActivity> {
  interface YourLifestyleSubcomponentBuilder
      extends AndroidInjector.Factory<YourLifestyleActivity> {}
}
