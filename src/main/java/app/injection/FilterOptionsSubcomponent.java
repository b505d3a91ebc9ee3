/*
 * Member injector for FilterOptionsActivity; the nested factory's create call takes the activity
 * and returns its injector.
 */
package app.injection;

import com.cynoza.soulmates.app.explore.search.filter.FilterOptionsActivity;
import dagger.android.AndroidInjector;

public interface FilterOptionsSubcomponent extends AndroidInjector<FilterOptionsActivity> {
  interface FilterOptionsSubcomponentBuilder
      extends AndroidInjector.Factory<FilterOptionsActivity> {}
}
