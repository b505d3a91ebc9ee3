/*
 * Supplies EmailChangeTracker objects. get() asks its provider for an AnalyticsManager, then the
 * static provide method passes that manager to the AnalyticsModule's provideTrackerEleven and
 * rejects a null tracker.
 */
package app.core.injection;

import app.injection.AnalyticsModule;
import app.analytics.AnalyticsManager;
import app.analytics.events.EmailChangeTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmailChangeTrackerFactory implements Factory<EmailChangeTracker> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final AnalyticsModule module;

    public EmailChangeTrackerFactory(AnalyticsModule analyticsModule, Provider<AnalyticsManager> provider) {
        this.module = analyticsModule;
        this.analyticsManagerProvider = provider;
    }

    /**
     * Each call constructs a separate factory around the given module and provider.
     */
    public static EmailChangeTrackerFactory create(AnalyticsModule analyticsModule, Provider<AnalyticsManager> provider) {
        return new EmailChangeTrackerFactory(analyticsModule, provider);
    }

    @Override
    public EmailChangeTracker get() {
        // The manager is resolved per call, so this factory adds no caching of its own.
        return provideEmailChangeTracker(this.module, this.analyticsManagerProvider.get());
    }

    public static EmailChangeTracker provideEmailChangeTracker(AnalyticsModule analyticsModule, AnalyticsManager analyticsManager) {
        EmailChangeTracker emailChangeTracker = analyticsModule.provideTrackerEleven(analyticsManager);
        // A null tracker is turned into a NullPointerException at this point instead of being
        // injected.
        Preconditions.checkNotNull(emailChangeTracker, "Cannot return null from a non-@Nullable @Provides method");
        return emailChangeTracker;
    }
}
