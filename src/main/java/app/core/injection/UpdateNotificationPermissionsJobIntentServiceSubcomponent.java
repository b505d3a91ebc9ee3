/*
 * Declares the injector for UpdateNotificationPermissionsJobIntentService, with a nested factory
 * interface that creates that injector for the service.
 */
package app.core.injection;

import com.cynoza.soulmates.app.you.account.notifications.UpdateNotificationPermissionsJobIntentService;
import dagger.android.AndroidInjector;

public interface UpdateNotificationPermissionsJobIntentServiceSubcomponent extends AndroidInjector<UpdateNotificationPermissionsJobIntentService> {

    interface UpdateNotificationPermissionsJobIntentServiceSubcomponentBuilder extends AndroidInjector.Factory<UpdateNotificationPermissionsJobIntentService> {
    }
}
