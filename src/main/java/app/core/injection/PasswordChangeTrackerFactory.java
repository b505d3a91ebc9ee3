/*
 * Supplies PasswordChangeTracker objects. get() takes an AnalyticsManager from its provider and
 * passes it to the static provide method. That method calls the AnalyticsModule's
 * provideTrackerTwelve and rejects a null tracker.
 */
package app.core.injection;

import app.injection.AnalyticsModule;
import app.analytics.AnalyticsManager;
import app.analytics.events.PasswordChangeTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PasswordChangeTrackerFactory implements Factory<PasswordChangeTracker> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final AnalyticsModule module;

    public PasswordChangeTrackerFactory(AnalyticsModule analyticsModule, Provider<AnalyticsManager> provider) {
        this.module = analyticsModule;
        this.analyticsManagerProvider = provider;
    }

    /**
     * Returns a new factory on every call and keeps no registry of created factories.
     */
    public static PasswordChangeTrackerFactory create(AnalyticsModule analyticsModule, Provider<AnalyticsManager> provider) {
        return new PasswordChangeTrackerFactory(analyticsModule, provider);
    }

    @Override
    public PasswordChangeTracker get() {
        // The manager is resolved on each call, so this factory never holds one across calls.
        return providePasswordChangeTracker(this.module, this.analyticsManagerProvider.get());
    }

    public static PasswordChangeTracker providePasswordChangeTracker(AnalyticsModule analyticsModule, AnalyticsManager analyticsManager) {
        PasswordChangeTracker passwordChangeTracker = analyticsModule.provideTrackerTwelve(analyticsManager);
        // A null tracker from the module throws NullPointerException here, before any injection
        // site sees it.
        Preconditions.checkNotNull(passwordChangeTracker, "Cannot return null from a non-@Nullable @Provides method");
        return passwordChangeTracker;
    }
}
