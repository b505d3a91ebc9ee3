/*
 * Member injector for IntroductionActivity, with a factory interface creating an injector from the
 * given activity.
 */
package app.injection;

import com.cynoza.soulmates.app.introduction.IntroductionActivity;
import dagger.android.AndroidInjector;

public interface IntroductionSubcomponent extends AndroidInjector<IntroductionActivity> {
  interface IntroductionSubcomponentBuilder
      extends AndroidInjector.Factory<IntroductionActivity> {}
}
