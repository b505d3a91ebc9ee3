/*
 * Member injector for ChangePasswordActivity; the nested factory turns a given activity instance
 * into the injector that populates it.
 */
package app.injection;

import com.cynoza.soulmates.app.you.account.password.ChangePasswordActivity;
import dagger.android.AndroidInjector;

public interface ChangePasswordSubcomponent extends AndroidInjector<ChangePasswordActivity> {
  interface ChangePasswordSubcomponentBuilder
      extends AndroidInjector.Factory<ChangePasswordActivity> {}
}
