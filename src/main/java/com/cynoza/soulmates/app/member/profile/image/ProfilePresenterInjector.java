/*
 * Injects a ProfileTracker into a MemberProfileFragment: injectMembers takes one tracker from the
 * provider on each call, and injectPresenter writes it into the fragment's profileTracker field.
 */
package com.cynoza.soulmates.app.member.profile.image;

import app.analytics.events.ProfileTracker;

public final class ProfilePresenterInjector implements dagger.MembersInjector<MemberProfileFragment> {
    private final javax.inject.Provider<ProfileTracker> profileTrackerProvider;

    public ProfilePresenterInjector(javax.inject.Provider<ProfileTracker> profileTrackerProvider) {
        this.profileTrackerProvider = profileTrackerProvider;
    }

    @Override
    public void injectMembers(MemberProfileFragment instance) {
        // The provider is queried on every injection, so each fragment instance gets whatever
        // object the provider returns at that moment.
        injectPresenter(instance, profileTrackerProvider.get());
    }

    public static void injectPresenter(MemberProfileFragment memberProfileFragment, ProfileTracker profileTracker) {
        memberProfileFragment.profileTracker = profileTracker;
    }
}
