/*
 * Member injector for YourLocationActivity, paired with a factory interface that builds one from
 * the activity.
 */
package app.injection;

import com.cynoza.soulmates.app.you.location.YourLocationActivity;
import dagger.android.AndroidInjector;

public interface YourLocationSubcomponent extends AndroidInjector<YourLocationActivity> {
  interface YourLocationSubcomponentBuilder
      extends AndroidInjector.Factory<YourLocationActivity> {}
}
