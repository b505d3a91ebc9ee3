/*
 * Member injector for HideAccountJobIntentService; the nested factory builds the injector from the
 * service instance it must populate.
 */
package app.injection;

import com.cynoza.soulmates.app.you.account.hide.HideAccountJobIntentService;
import dagger.android.AndroidInjector;

public interface HideAccountJobSubcomponent
    extends AndroidInjector<HideAccountJobIntentService> {
  interface HideAccountJobSubcomponentBuilder
      extends AndroidInjector.Factory<HideAccountJobIntentService> {}
}
