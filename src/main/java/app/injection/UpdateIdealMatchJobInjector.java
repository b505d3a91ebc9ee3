/*
 * Dagger Android injector for UpdateIdealMatchJobIntentService, whose nested Builder is the
 * factory that creates the injector.
 */
package app.injection;

import com.cynoza.soulmates.app.you.synchronization.UpdateIdealMatchJobIntentService;

import dagger.android.AndroidInjector;

public interface UpdateIdealMatchJobInjector extends AndroidInjector<UpdateIdealMatchJobIntentService> {

    interface Builder extends AndroidInjector.Factory<UpdateIdealMatchJobIntentService> {

    }

}
