/*
 * Member injector for HiddenMembersFragment, plus a nested factory producing one injector from
 * each fragment it receives.
 */
package app.injection;

import com.cynoza.soulmates.app.hide.list.HiddenMembersFragment;
import dagger.android.AndroidInjector;

public interface HiddenMembersSubcomponent extends AndroidInjector<HiddenMembersFragment> {
  interface HiddenMembersSubcomponentBuilder
      extends AndroidInjector.Factory<HiddenMembersFragment> {}
}
