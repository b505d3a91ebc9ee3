/*
 * Stores an EducationViewModelFactory, obtained from a provider, in the factory field of a
 * YourEducationActivity.
 */
package com.cynoza.soulmates.app.you.info.education;

import javax.inject.Provider;

public final class YourEducationActivityMembersInjector implements dagger.MembersInjector<YourEducationActivity> {
    private final Provider<EducationViewModelFactory> presenterProvider;

    public YourEducationActivityMembersInjector(Provider<EducationViewModelFactory> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(YourEducationActivity instance) {
        // The provider is asked at injection time, once for each activity injected.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(YourEducationActivity instance, EducationViewModelFactory presenter) {
        // The field is written directly, so it must be reachable from this package.
        instance.factory = presenter;
    }
}
