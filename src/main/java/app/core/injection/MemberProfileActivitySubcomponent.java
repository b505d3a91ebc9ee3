/*
 * Declares the injector for MemberProfileActivity and the nested factory interface that builds
 * that injector.
 */
package app.core.injection;

import com.cynoza.soulmates.app.member.profile.MemberProfileActivity;
import dagger.android.AndroidInjector;

public interface MemberProfileActivitySubcomponent extends AndroidInjector<MemberProfileActivity> {

    interface MemberProfileActivitySubcomponentBuilder extends AndroidInjector.Factory<MemberProfileActivity> {
    }
}
