/*
 * Dagger Android injector for UpdateDetailsJobIntentService, whose nested Builder is the factory
 * that creates the injector.
 */
package app.injection;

import com.cynoza.soulmates.app.you.synchronization.UpdateDetailsJobIntentService;

import dagger.android.AndroidInjector;

public interface UpdateDetailsJobInjector extends AndroidInjector<UpdateDetailsJobIntentService> {

    interface Builder extends AndroidInjector.Factory<UpdateDetailsJobIntentService> {

    }

}
