package app.injection;

import com.cynoza.soulmates.app.resetpassword.ResetPasswordFragment;
import dagger.android.AndroidInjector;

/**
 * Member injector for ResetPasswordFragment; the nested builder creates one per instance.
 */
public interface NotificationSubcomponent extends AndroidInjector<ResetPasswordFragment> {
  interface NotificationSubcomponentBuilder
      extends AndroidInjector.Factory<ResetPasswordFragment> {}
}
