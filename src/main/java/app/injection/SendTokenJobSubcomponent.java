/*
 * Member injector for SendTokenJobIntentService, paired with a factory producing it from the
 * service instance.
 */
package app.injection;

import com.cynoza.soulmates.base.fcm.SendTokenJobIntentService;
import dagger.android.AndroidInjector;

public interface SendTokenJobSubcomponent
    extends AndroidInjector<SendTokenJobIntentService> {
  interface SendTokenJobSubcomponentBuilder
      extends AndroidInjector.Factory<SendTokenJobIntentService> {}
}
