/*
 * Dagger factory that yields a ProfileTracker by handing an AnalyticsManager to
 * AnalyticsModule.provideTrackerSix. Each get() pulls a manager from the provider and calls the
 * static provideFinally, with no result kept between calls.
 */
package app.injection;

import javax.inject.Provider;

import app.analytics.AnalyticsManager;
import app.analytics.events.ProfileTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateFinallyFactory implements Factory<ProfileTracker> {
    private final AnalyticsModule module;

    private final Provider<AnalyticsManager> analyticsProvider;

    public UpdateFinallyFactory(AnalyticsModule module, Provider<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static UpdateFinallyFactory create(AnalyticsModule module, Provider<AnalyticsManager> analyticsProvider) {
        return new UpdateFinallyFactory(module, analyticsProvider);
    }

    public static ProfileTracker provideFinally(AnalyticsModule module, AnalyticsManager analytics) {
        // A null from the module is rejected with NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideTrackerSix(analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileTracker get() {
        return provideFinally(module, analyticsProvider.get());
    }
}
