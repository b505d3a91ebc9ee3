/*
 * Member injector for SearchFragment, paired with a factory interface that builds one from a
 * fragment.
 */
package app.injection;

import com.cynoza.soulmates.app.search.paging.SearchFragment;
import dagger.android.AndroidInjector;

public interface CardSubcomponent extends AndroidInjector<SearchFragment> {
  interface CardSubcomponentBuilder extends AndroidInjector.Factory<SearchFragment> {}
}
