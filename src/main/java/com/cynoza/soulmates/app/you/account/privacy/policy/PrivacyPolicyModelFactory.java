package com.cynoza.soulmates.app.you.account.privacy.policy;

public final class PrivacyPolicyModelFactory
        implements f.c.c_2<PrivacyPolicySettingsViewModel> {
    private final i.a.a<PrivacyPolicyRepository> presenterProvider;

    public PrivacyPolicyModelFactory(
            i.a.a<PrivacyPolicyRepository> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    @Override
    public PrivacyPolicySettingsViewModel get() {
        // Each call asks the provider again and wraps the result in a new view model, so view
        // models are never shared.
        return new PrivacyPolicySettingsViewModel(presenterProvider.get());
    }

    public static PrivacyPolicyModelFactory create(
            i.a.a<PrivacyPolicyRepository> presenterProvider) {
        return new PrivacyPolicyModelFactory(presenterProvider);
    }

}
