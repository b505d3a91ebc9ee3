/*
 * Declares the injector for UpdateLifestyleJobIntentService, with a nested factory interface that
 * creates that injector.
 */
package app.core.injection;

import com.cynoza.soulmates.app.you.synchronization.UpdateLifestyleJobIntentService;
import dagger.android.AndroidInjector;

public interface UpdateLifestyleJobIntentServiceSubcomponent extends AndroidInjector<UpdateLifestyleJobIntentService> {

    interface UpdateLifestyleJobIntentServiceSubcomponentBuilder extends AndroidInjector.Factory<UpdateLifestyleJobIntentService> {
    }
}
