/*
 * Member injector for UpdateBackgroundJobIntentService, with a nested builder that produces the
 * injector from the service instance it must fill.
 */
package app.injection;

import com.cynoza.soulmates.app.you.synchronization.UpdateBackgroundJobIntentService;
import dagger.android.AndroidInjector;

public interface UpdateBackgroundJobSubcomponent
    extends AndroidInjector<UpdateBackgroundJobIntentService> {
  interface UpdateBackgroundJobSubcomponentBuilder
      extends AndroidInjector.Factory<UpdateBackgroundJobIntentService> {}
}
