/*
 * Member injector for YourValuesActivity; the nested factory produces the injector for whichever
 * activity is passed.
 */
package app.injection;

import com.cynoza.soulmates.app.you.info.values.YourValuesActivity;
import dagger.android.AndroidInjector;

public interface YourValuesSubcomponent extends AndroidInjector<YourValuesActivity> {
  interface YourValuesSubcomponentBuilder
      extends AndroidInjector.Factory<YourValuesActivity> {}
}
