/*
 * Declares the injector for UpdateMailingPermissionsJobIntentService, with a nested factory
 * interface that creates that injector for the service.
 */
package app.core.injection;

import com.cynoza.soulmates.app.you.account.mailings.UpdateMailingPermissionsJobIntentService;
import dagger.android.AndroidInjector;

public interface UpdateMailingPermissionsJobIntentServiceSubcomponent extends AndroidInjector<UpdateMailingPermissionsJobIntentService> {

    interface UpdateMailingPermissionsJobIntentServiceSubcomponentBuilder extends AndroidInjector.Factory<UpdateMailingPermissionsJobIntentService> {
    }
}
