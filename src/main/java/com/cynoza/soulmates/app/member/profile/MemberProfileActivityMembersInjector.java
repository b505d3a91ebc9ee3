/*
 * Injects a ProfileViewModelFactory into a MemberProfileActivity: injectMembers asks the provider
 * for one on every call, and injectPresenter assigns it directly to the activity's factory field,
 * so that field must be accessible from this package.
 */
package com.cynoza.soulmates.app.member.profile;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MemberProfileActivityMembersInjector  implements MembersInjector<MemberProfileActivity>{
    private final Provider<ProfileViewModelFactory> factoryProvider;

    public MemberProfileActivityMembersInjector(Provider<ProfileViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(MemberProfileActivity instance) {
        injectPresenter(instance, factoryProvider.get());
    }

    public static void injectPresenter(MemberProfileActivity instance, ProfileViewModelFactory factory) {
        instance.factory = factory;
    }
}
