/*
 * Member injector for MemberProfileFragment; the nested factory produces the injector for
 * whichever fragment instance is passed.
 */
package app.injection;

import com.cynoza.soulmates.app.member.profile.image.MemberProfileFragment;
import dagger.android.AndroidInjector;

public interface MemberProfileSubcomponent extends AndroidInjector<MemberProfileFragment> {
  interface MemberProfileSubcomponentBuilder
      extends AndroidInjector.Factory<MemberProfileFragment> {}
}
