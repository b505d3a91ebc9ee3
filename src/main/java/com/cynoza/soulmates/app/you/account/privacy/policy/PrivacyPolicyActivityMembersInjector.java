/*
 * Fills the factory field of a PrivacyPolicyActivity with a ViewModelFactory for
 * PrivacyPolicySettingsViewModel. injectMembers takes the value from a provider, and the static
 * injectPresenter accepts it directly.
 */
package com.cynoza.soulmates.app.you.account.privacy.policy;

import app.injection.ViewModelFactory;

public final class PrivacyPolicyActivityMembersInjector implements dagger.MembersInjector<PrivacyPolicyActivity> {
    private final javax.inject.Provider<ViewModelFactory<PrivacyPolicySettingsViewModel>> presenterProvider;

    public PrivacyPolicyActivityMembersInjector(javax.inject.Provider<ViewModelFactory<PrivacyPolicySettingsViewModel>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PrivacyPolicyActivity instance) {
        // The provider is asked once for each injection, so the activity gets whatever that
        // binding returns at that moment.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PrivacyPolicyActivity instance,
            ViewModelFactory<PrivacyPolicySettingsViewModel> presenter) {
        // The field is assigned directly, so factory must be visible from this package.
        instance.factory = presenter;
    }

}
