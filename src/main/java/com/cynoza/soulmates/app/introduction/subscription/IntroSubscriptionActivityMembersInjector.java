package com.cynoza.soulmates.app.introduction.subscription;

import app.analytics.events.OnboardingTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IntroSubscriptionActivityMembersInjector implements MembersInjector<IntroSubscriptionActivity> {
    private final Provider<OnboardingTracker> onboardingLoggerProvider;

    public IntroSubscriptionActivityMembersInjector(Provider<OnboardingTracker> onboardingLoggerProvider) {
        this.onboardingLoggerProvider = onboardingLoggerProvider;
    }

    @Override
    public void injectMembers(IntroSubscriptionActivity introSubscriptionActivity) {
        injectViewModel(introSubscriptionActivity,
                onboardingLoggerProvider.get());
    }

    /**
     * Despite the method name, this sets logger, not a view model. The activity field
     * must be non-private for this direct assignment.
     */
    public static void injectViewModel(IntroSubscriptionActivity introSubscriptionActivity,
                                       OnboardingTracker logger) {
        introSubscriptionActivity.logger = logger;
    }

}
