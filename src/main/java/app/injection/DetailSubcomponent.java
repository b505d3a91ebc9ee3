/*
 * Member injector for RecentlyJoinedFragment; the nested builder maps a fragment instance to the
 * injector that fills it.
 */
package app.injection;

import com.cynoza.soulmates.app.recentlyjoined.RecentlyJoinedFragment;
import dagger.android.AndroidInjector;

public interface DetailSubcomponent extends AndroidInjector<RecentlyJoinedFragment> {
  interface DetailSubcomponentBuilder
      extends AndroidInjector.Factory<RecentlyJoinedFragment> {}
}
