/*
 * Member injector for SplashActivity, plus a factory that creates it from the activity.
 */
package app.injection;

import com.cynoza.soulmates.app.splash.SplashActivity;
import dagger.android.AndroidInjector;

public interface SplashSubcomponent extends AndroidInjector<SplashActivity> {
  interface SplashSubcomponentBuilder
      extends AndroidInjector.Factory<SplashActivity> {}
}
