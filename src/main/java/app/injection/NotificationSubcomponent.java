package app.injection;

import com.cynoza.soulmates.app.resetpassword.a;
import dagger.android.AndroidInjector;

/**
 * Member injector for type a; the nested builder creates one per instance.
 */
public interface NotificationSubcomponent extends AndroidInjector<a> {
  interface NotificationSubcomponentBuilder
      extends AndroidInjector.Factory<a> {}
}
