/*
 * Member injector for YourInfoActivity; the nested factory builds it from the activity instance
 * supplied.
 */
package app.injection;

import com.cynoza.soulmates.app.you.info.YourInfoActivity;
import dagger.android.AndroidInjector;

public interface YourInfoActivitySubcomponent extends AndroidInjector<YourInfoActivity> {
  interface YourInfoActivitySubcomponentBuilder
      extends AndroidInjector.Factory<YourInfoActivity> {}
}
