/*
 * Member injector for RegistrationActivity; its nested factory creates an injector from the
 * activity it is given.
 */
package app.injection;

import com.cynoza.soulmates.app.registration.RegistrationActivity;
import dagger.android.AndroidInjector;

public interface RegistrationSubcomponent extends AndroidInjector<RegistrationActivity> {
  interface RegistrationSubcomponentBuilder
      extends AndroidInjector.Factory<RegistrationActivity> {}
}
