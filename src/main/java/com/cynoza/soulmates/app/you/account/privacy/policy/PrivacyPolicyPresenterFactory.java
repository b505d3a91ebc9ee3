package com.cynoza.soulmates.app.you.account.privacy.policy;

import app.analytics.AnalyticsTracker;
import app.prefs.PolicyPrefs;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PrivacyPolicyPresenterFactory
        implements f.c.c_2<PrivacyPolicyRepository> {
    private final i.a.a<PolicyPrefs> settingsProvider;

    /**
     * Despite its name, this field supplies the AnalyticsTracker.
     */
    private final i.a.a<AnalyticsTracker> repositoryProvider;

    private final i.a.a<FirebaseAnalytics> analyticsProvider;

    public PrivacyPolicyPresenterFactory(i.a.a<PolicyPrefs> settingsProvider,
            i.a.a<AnalyticsTracker> repositoryProvider,
            i.a.a<FirebaseAnalytics> analyticsProvider) {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Builds a new PrivacyPolicyRepository on every call and keeps none of them. The argument
     * order must match its constructor: prefs, then tracker, then Firebase analytics.
     */
    @Override
    public PrivacyPolicyRepository get() {
        return new PrivacyPolicyRepository(settingsProvider.get(), repositoryProvider.get(), analyticsProvider.get());
    }

    public static PrivacyPolicyPresenterFactory create(
            i.a.a<PolicyPrefs> settingsProvider, i.a.a<AnalyticsTracker> repositoryProvider, i.a.a<FirebaseAnalytics> analyticsProvider) {
        return new PrivacyPolicyPresenterFactory(settingsProvider, repositoryProvider, analyticsProvider);
    }

}
