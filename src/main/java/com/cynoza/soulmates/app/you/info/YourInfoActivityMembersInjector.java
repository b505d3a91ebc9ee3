/*
 * Sets the factory field of a YourInfoActivity to a YourInfoPresenter taken from a provider.
 */
package com.cynoza.soulmates.app.you.info;

import javax.inject.Provider;

public final class YourInfoActivityMembersInjector implements dagger.MembersInjector<YourInfoActivity> {
    private final Provider<YourInfoPresenter> presenterProvider;

    public YourInfoActivityMembersInjector(Provider<YourInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(YourInfoActivity instance) {
        // The provider is consulted only when the activity is injected.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(YourInfoActivity instance, YourInfoPresenter presenter) {
        // The factory field is assigned a YourInfoPresenter directly and must be visible from this
        // package.
        instance.factory = presenter;
    }
}
