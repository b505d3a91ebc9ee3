/*
 * Dagger factory that yields a PushNotificationTracker by passing an AnalyticsManager to
 * AnalyticsModule.provideTrackerFour. get() asks the provider for a manager on every call and
 * delegates to the static provideDetails, which can also be called directly with a manager already
 * in hand.
 */
package app.injection;

import javax.inject.Provider;

import app.analytics.AnalyticsManager;
import app.analytics.events.PushNotificationTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateDetailsFactory implements Factory<PushNotificationTracker> {
    private final AnalyticsModule module;

    private final Provider<AnalyticsManager> detailsProvider;

    public UpdateDetailsFactory(AnalyticsModule module, Provider<AnalyticsManager> detailsProvider) {
        this.module = module;
        this.detailsProvider = detailsProvider;
    }

    public static UpdateDetailsFactory create(AnalyticsModule module, Provider<AnalyticsManager> detailsProvider) {
        return new UpdateDetailsFactory(module, detailsProvider);
    }

    public static PushNotificationTracker provideDetails(AnalyticsModule module, AnalyticsManager details) {
        // A null result from the module throws NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(module.provideTrackerFour(details), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PushNotificationTracker get() {
        return provideDetails(module, detailsProvider.get());
    }
}
