/*
 * Declares the injector for UpdatePersonalityJobIntentService, with a nested factory interface
 * that creates that injector.
 */
package app.core.injection;

import com.cynoza.soulmates.app.you.synchronization.UpdatePersonalityJobIntentService;
import dagger.android.AndroidInjector;

public interface UpdatePersonalityJobIntentServiceSubcomponent extends AndroidInjector<UpdatePersonalityJobIntentService> {

    interface UpdatePersonalityJobIntentServiceSubcomponentBuilder extends AndroidInjector.Factory<UpdatePersonalityJobIntentService> {
    }
}
