package com.cynoza.soulmates.app.you.account.privacy.policy;

import app.injection.ViewModelFactory;

public final class PrivacyPolicyActivityMembersInjector implements dagger.MembersInjector<PrivacyPolicyActivity> {
    /**
     * Overwrites presenter on each call; the field must stay visible within this package.
     */
    public static void injectPresenter(PrivacyPolicyActivity instance,
            ViewModelFactory<PrivacyPolicySettingsViewModel> presenter) {
        instance.presenter = presenter;
    }

}
