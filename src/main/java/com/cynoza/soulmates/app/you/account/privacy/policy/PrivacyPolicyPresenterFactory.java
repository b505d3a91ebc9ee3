/*
 * Supplies PrivacyPolicyRepository objects built from three dependencies, each held as a provider
 * and resolved only when get runs. The static create method and the constructor are two equal ways
 * to build this factory.
 */
package com.cynoza.soulmates.app.you.account.privacy.policy;

import app.analytics.AnalyticsTracker;
import app.prefs.PolicyPrefs;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PrivacyPolicyPresenterFactory
        implements dagger.internal.Factory<PrivacyPolicyRepository> {
    /**
     * Yields the PolicyPrefs that goes first to the repository constructor.
     */
    private final javax.inject.Provider<PolicyPrefs> settingsProvider;

    /**
     * Yields the AnalyticsTracker that goes second to the repository constructor.
     */
    private final javax.inject.Provider<AnalyticsTracker> repositoryProvider;

    /**
     * Yields the FirebaseAnalytics instance that goes last to the repository constructor.
     */
    private final javax.inject.Provider<FirebaseAnalytics> analyticsProvider;

    public PrivacyPolicyPresenterFactory(javax.inject.Provider<PolicyPrefs> settingsProvider,
            javax.inject.Provider<AnalyticsTracker> repositoryProvider,
            javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PrivacyPolicyRepository get() {
        // The argument order must match the repository constructor (prefs, tracker, then
        // FirebaseAnalytics), and a new repository is built on every call.
        return new PrivacyPolicyRepository(settingsProvider.get(), repositoryProvider.get(), analyticsProvider.get());
    }

    public static PrivacyPolicyPresenterFactory create(
            javax.inject.Provider<PolicyPrefs> settingsProvider, javax.inject.Provider<AnalyticsTracker> repositoryProvider, javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
        return new PrivacyPolicyPresenterFactory(settingsProvider, repositoryProvider, analyticsProvider);
    }

}
