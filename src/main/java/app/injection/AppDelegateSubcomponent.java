/*
 * Dagger-android member injector for ProfileFragment, with a nested factory that creates an
 * injector from each fragment instance.
 */
package app.injection;

import com.cynoza.soulmates.app.you.ProfileFragment;
import dagger.android.AndroidInjector;

public interface AppDelegateSubcomponent extends AndroidInjector<ProfileFragment> {
  interface AppDelegateSubcomponentBuilder
      extends AndroidInjector.Factory<ProfileFragment> {}
}
