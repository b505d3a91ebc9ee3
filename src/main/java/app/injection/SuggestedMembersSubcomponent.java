/*
 * Member injector for SuggestedMembersFragment, paired with a factory interface that builds the
 * injector from the fragment instance.
 */
package app.injection;

import com.cynoza.soulmates.app.member.profile.suggestions.SuggestedMembersFragment;
import dagger.android.AndroidInjector;

public interface SuggestedMembersSubcomponent
    extends AndroidInjector<SuggestedMembersFragment> {
  interface SuggestedMembersSubcomponentBuilder
      extends AndroidInjector.Factory<SuggestedMembersFragment> {}
}
