package com.cynoza.soulmates.app.member.profile.image;

import app.analytics.events.ProfileTracker;

public final class ProfilePresenterInjector implements dagger.MembersInjector<MemberProfileFragment> {
    /**
     * Overwrites profileTracker with whatever is passed, null included; nothing here checks it.
     */
    public static void injectPresenter(MemberProfileFragment memberProfileFragment, ProfileTracker profileTracker) {
        memberProfileFragment.profileTracker = profileTracker;
    }
}
