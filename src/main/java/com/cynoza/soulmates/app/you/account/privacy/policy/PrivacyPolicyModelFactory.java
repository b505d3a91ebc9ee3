/*
 * Builds PrivacyPolicySettingsViewModel instances for Dagger. get pulls a PrivacyPolicyRepository
 * from the stored provider and passes it to the view model constructor.
 */
package com.cynoza.soulmates.app.you.account.privacy.policy;

public final class PrivacyPolicyModelFactory
        implements dagger.internal.Factory<PrivacyPolicySettingsViewModel> {
    private final javax.inject.Provider<PrivacyPolicyRepository> presenterProvider;

    public PrivacyPolicyModelFactory(
            javax.inject.Provider<PrivacyPolicyRepository> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    @Override
    public PrivacyPolicySettingsViewModel get() {
        // Nothing is cached here, so every get builds a new view model; the repository may still
        // be shared if its provider is scoped.
        return new PrivacyPolicySettingsViewModel(presenterProvider.get());
    }

    public static PrivacyPolicyModelFactory create(
            javax.inject.Provider<PrivacyPolicyRepository> presenterProvider) {
        return new PrivacyPolicyModelFactory(presenterProvider);
    }

}
