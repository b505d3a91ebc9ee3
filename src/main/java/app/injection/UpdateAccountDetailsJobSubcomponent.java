/*
 * Member injector for UpdateAccountDetailsJobIntentService; the nested factory turns the service
 * instance into the injector that populates its fields.
 */
package app.injection;

import com.cynoza.soulmates.app.you.account.details.UpdateAccountDetailsJobIntentService;
import dagger.android.AndroidInjector;

public interface UpdateAccountDetailsJobSubcomponent
    extends AndroidInjector<UpdateAccountDetailsJobIntentService> {
  interface UpdateAccountDetailsJobSubcomponentBuilder
      extends AndroidInjector.Factory<UpdateAccountDetailsJobIntentService> {}
}
