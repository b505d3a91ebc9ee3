/*
 * Declares the injector for UpdateLocationJobIntentService, with a nested factory interface that
 * creates that injector.
 */
package app.core.injection;

import com.cynoza.soulmates.app.you.location.UpdateLocationJobIntentService;
import dagger.android.AndroidInjector;

public interface UpdateLocationJobIntentServiceSubcomponent extends AndroidInjector<UpdateLocationJobIntentService> {

    interface UpdateLocationJobIntentServiceSubcomponentBuilder extends AndroidInjector.Factory<UpdateLocationJobIntentService> {
    }
}
