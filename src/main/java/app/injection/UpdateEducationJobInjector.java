/*
 * Dagger Android injector for UpdateEducationJobIntentService, whose nested Builder is the factory
 * that creates the injector.
 */
package app.injection;

import com.cynoza.soulmates.app.you.synchronization.UpdateEducationJobIntentService;

import dagger.android.AndroidInjector;

public interface UpdateEducationJobInjector extends AndroidInjector<UpdateEducationJobIntentService> {

    interface Builder extends AndroidInjector.Factory<UpdateEducationJobIntentService> {

    }

}
