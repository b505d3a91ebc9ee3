/*
 * Member injector for IdealMatchActivity, with a nested factory that turns an activity instance
 * into its injector.
 */
package app.injection;

import com.cynoza.soulmates.app.you.ideal.match.IdealMatchActivity;
import dagger.android.AndroidInjector;

public interface IdealMatchSubcomponent extends AndroidInjector<IdealMatchActivity> {
  interface IdealMatchSubcomponentBuilder
      extends AndroidInjector.Factory<IdealMatchActivity> {}
}
