/*
 * Assigns an IdealMatchViewModelFactory obtained from a provider to the factory field of an
 * IdealMatchActivity.
 */
package com.cynoza.soulmates.app.you.ideal.match;

public final class IdealMatchActivityMembersInjector implements dagger.MembersInjector<IdealMatchActivity> {
    private final javax.inject.Provider<IdealMatchViewModelFactory> presenterProvider;

    public IdealMatchActivityMembersInjector(javax.inject.Provider<IdealMatchViewModelFactory> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(IdealMatchActivity instance) {
        // The provider is resolved at injection time, so the activity receives whatever the
        // binding yields then.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(IdealMatchActivity instance, IdealMatchViewModelFactory presenter) {
        // Direct assignment requires factory to be non-private.
        instance.factory = presenter;
    }
}
