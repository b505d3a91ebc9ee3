/*
 * Member injector for ActivityFragment; the nested factory builds the injector from each fragment
 * instance supplied.
 */
package app.injection;

import com.cynoza.soulmates.app.activity.ActivityFragment;
import dagger.android.AndroidInjector;

public interface SoulMatesActivitySubcomponent extends AndroidInjector<ActivityFragment> {
  interface SoulMatesActivitySubcomponentBuilder
      extends AndroidInjector.Factory<ActivityFragment> {}
}
