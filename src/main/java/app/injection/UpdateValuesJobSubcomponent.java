/*
 * Member injector for UpdateValuesJobIntentService, paired with a factory that builds the injector
 * from the service being injected.
 */
package app.injection;

import com.cynoza.soulmates.app.you.synchronization.UpdateValuesJobIntentService;
import dagger.android.AndroidInjector;

public interface UpdateValuesJobSubcomponent
    extends AndroidInjector<UpdateValuesJobIntentService> {
  interface UpdateValuesJobSubcomponentBuilder
      extends AndroidInjector.Factory<UpdateValuesJobIntentService> {}
}
