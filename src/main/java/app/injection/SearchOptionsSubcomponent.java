/*
 * Member injector for SearchOptionsActivity, with a nested builder that turns the activity into
 * the injector populating it.
 */
package app.injection;

import com.cynoza.soulmates.app.explore.search.search.SearchOptionsActivity;
import dagger.android.AndroidInjector;

public interface SearchOptionsSubcomponent extends AndroidInjector<SearchOptionsActivity> {
  interface SearchOptionsSubcomponentBuilder
      extends AndroidInjector.Factory<SearchOptionsActivity> {}
}
