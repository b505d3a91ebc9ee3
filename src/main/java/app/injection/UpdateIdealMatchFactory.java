/*
 * Dagger factory that yields a RateTracker by handing an AnalyticsManager to
 * AnalyticsModule.provideTrackerSeven. get() resolves the provider on each call and delegates to
 * the static provideIdealMatch, so nothing is cached here.
 */
package app.injection;

import javax.inject.Provider;

import app.analytics.AnalyticsManager;
import app.analytics.events.RateTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateIdealMatchFactory implements Factory<RateTracker> {
    private final AnalyticsModule module;

    private final Provider<AnalyticsManager> analyticsProvider;

    public UpdateIdealMatchFactory(AnalyticsModule module, Provider<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static UpdateIdealMatchFactory create(AnalyticsModule module, Provider<AnalyticsManager> analyticsProvider) {
        return new UpdateIdealMatchFactory(module, analyticsProvider);
    }

    public static RateTracker provideIdealMatch(AnalyticsModule module, AnalyticsManager analytics) {
        // If the module returns null, NullPointerException is thrown with this message.
        return Preconditions.checkNotNull(module.provideTrackerSeven(analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RateTracker get() {
        return provideIdealMatch(module, analyticsProvider.get());
    }
}
