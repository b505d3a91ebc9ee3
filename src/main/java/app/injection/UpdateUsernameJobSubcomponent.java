/*
 * Member injector for UpdateUsernameJobIntentService; the nested factory creates one injector from
 * each service instance passed to it.
 */
package app.injection;

import com.cynoza.soulmates.app.you.account.username.UpdateUsernameJobIntentService;
import dagger.android.AndroidInjector;

public interface UpdateUsernameJobSubcomponent
    extends AndroidInjector<UpdateUsernameJobIntentService> {
  interface UpdateUsernameJobSubcomponentBuilder
      extends AndroidInjector.Factory<UpdateUsernameJobIntentService> {}
}
