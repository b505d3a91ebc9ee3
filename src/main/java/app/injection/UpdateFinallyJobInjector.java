/*
 * Dagger Android injector for UpdateFinallyJobIntentService, whose nested Builder is the factory
 * that creates the injector.
 */
package app.injection;

import com.cynoza.soulmates.app.you.synchronization.UpdateFinallyJobIntentService;

import dagger.android.AndroidInjector;

public interface UpdateFinallyJobInjector extends AndroidInjector<UpdateFinallyJobIntentService> {

    interface Builder extends AndroidInjector.Factory<UpdateFinallyJobIntentService> {

    }

}
