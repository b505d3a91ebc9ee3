/*
 * Declares the injector for UpdateInfoJobIntentService, with a nested factory interface that
 * creates that injector.
 */
package app.core.injection;

import com.cynoza.soulmates.app.you.synchronization.UpdateInfoJobIntentService;
import dagger.android.AndroidInjector;

public interface UpdateInfoJobIntentServiceSubcomponent extends AndroidInjector<UpdateInfoJobIntentService> {

    interface UpdateInfoJobIntentServiceSubcomponentBuilder extends AndroidInjector.Factory<UpdateInfoJobIntentService> {
    }
}
