/*
 * Member injector for ClearBadgesJobIntentService, plus a factory interface that produces it from
 * the service instance being injected.
 */
package app.injection;

import com.cynoza.soulmates.app.you.synchronization.ClearBadgesJobIntentService;
import dagger.android.AndroidInjector;

public interface ClearBadgesJobSubcomponent
    extends AndroidInjector<ClearBadgesJobIntentService> {
  interface ClearBadgesJobSubcomponentBuilder
      extends AndroidInjector.Factory<ClearBadgesJobIntentService> {}
}
