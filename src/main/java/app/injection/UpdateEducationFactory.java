/*
 * Dagger factory that yields an OnboardingTracker by handing an AnalyticsManager to
 * AnalyticsModule.provideTrackerFive. Nothing is cached, so each get() queries the provider again
 * and calls the static provideEducation, which is also usable without a factory instance.
 */
package app.injection;

import javax.inject.Provider;

import app.analytics.AnalyticsManager;
import app.analytics.events.OnboardingTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateEducationFactory implements Factory<OnboardingTracker> {
    private final AnalyticsModule module;

    private final Provider<AnalyticsManager> analyticsProvider;

    public UpdateEducationFactory(AnalyticsModule module, Provider<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static UpdateEducationFactory create(AnalyticsModule module, Provider<AnalyticsManager> analyticsProvider) {
        return new UpdateEducationFactory(module, analyticsProvider);
    }

    public static OnboardingTracker provideEducation(AnalyticsModule module, AnalyticsManager analytics) {
        // The module must not return null, or NullPointerException is thrown with this message.
        return Preconditions.checkNotNull(module.provideTrackerFive(analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OnboardingTracker get() {
        return provideEducation(module, analyticsProvider.get());
    }
}
