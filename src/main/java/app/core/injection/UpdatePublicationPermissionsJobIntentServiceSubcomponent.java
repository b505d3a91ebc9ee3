/*
 * Declares the injector for UpdatePublicationPermissionsJobIntentService, with a nested factory
 * interface that creates that injector for the service.
 */
package app.core.injection;

import com.cynoza.soulmates.app.you.account.publications.UpdatePublicationPermissionsJobIntentService;
import dagger.android.AndroidInjector;

public interface UpdatePublicationPermissionsJobIntentServiceSubcomponent extends AndroidInjector<UpdatePublicationPermissionsJobIntentService> {

    interface UpdatePublicationPermissionsJobIntentServiceSubcomponentBuilder extends AndroidInjector.Factory<UpdatePublicationPermissionsJobIntentService> {
    }
}
