/*
 * Member injector for ExploreFragment, plus a factory that builds one from a fragment instance.
 */
package app.injection;

import com.cynoza.soulmates.app.explore.ExploreFragment;
import dagger.android.AndroidInjector;

public interface MainSubcomponent extends AndroidInjector<ExploreFragment> {
  interface MainSubcomponentBuilder extends AndroidInjector.Factory<ExploreFragment> {}
}
