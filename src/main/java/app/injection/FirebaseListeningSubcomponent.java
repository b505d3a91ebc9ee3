/*
 * Member injector for FirebaseListeningService, paired with a factory that creates the injector
 * from the running service instance.
 */
package app.injection;

import com.cynoza.soulmates.base.fcm.FirebaseListeningService;
import dagger.android.AndroidInjector;

public interface FirebaseListeningSubcomponent
    extends AndroidInjector<FirebaseListeningService> {
  interface FirebaseListeningSubcomponentBuilder
      extends AndroidInjector.Factory<FirebaseListeningService> {}
}
