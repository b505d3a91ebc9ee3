/*
 * Injects members into a BlockedMembersFragment; the nested builder's create(fragment) returns the
 * injector bound to that instance.
 */
package app.injection;

import com.cynoza.soulmates.app.block.list.BlockedMembersFragment;
import dagger.android.AndroidInjector;

public interface BlockedMembersSubcomponent
    extends AndroidInjector<BlockedMembersFragment> {
  interface BlockedMembersSubcomponentBuilder
      extends AndroidInjector.Factory<BlockedMembersFragment> {}
}
