/*
 * Injector contract for ChangeEmailActivity: the builder takes the activity and yields an
 * AndroidInjector whose inject fills its fields.
 */
package app.injection;

import com.cynoza.soulmates.app.you.account.email.ChangeEmailActivity;
import dagger.android.AndroidInjector;

public interface ChangeEmailSubcomponent extends AndroidInjector<ChangeEmailActivity> {
  interface ChangeEmailSubcomponentBuilder
      extends AndroidInjector.Factory<ChangeEmailActivity> {}
}
