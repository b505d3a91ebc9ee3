/*
 * Declares the injector for UpdateInterestsJobIntentService, with a nested factory interface that
 * creates that injector.
 */
package app.core.injection;

import com.cynoza.soulmates.app.you.synchronization.UpdateInterestsJobIntentService;
import dagger.android.AndroidInjector;

public interface UpdateInterestsJobIntentServiceSubcomponent extends AndroidInjector<UpdateInterestsJobIntentService> {

    interface UpdateInterestsJobIntentServiceSubcomponentBuilder extends AndroidInjector.Factory<UpdateInterestsJobIntentService> {
    }
}
