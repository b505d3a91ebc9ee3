/*
 * Supplies MoreTracker objects. get() resolves an AnalyticsManager from its provider and hands it
 * to the static provide method. That method obtains the tracker from the AnalyticsModule's
 * provideTrackerNine and refuses null.
 */
package app.core.injection;

import app.injection.AnalyticsModule;
import app.analytics.AnalyticsManager;
import app.analytics.events.MoreTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoreTrackerFactory implements Factory<MoreTracker> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final AnalyticsModule module;

    public MoreTrackerFactory(AnalyticsModule analyticsModule, Provider<AnalyticsManager> provider) {
        this.module = analyticsModule;
        this.analyticsManagerProvider = provider;
    }

    /**
     * Builds a new factory each time; the module and provider are stored unchanged.
     */
    public static MoreTrackerFactory create(AnalyticsModule analyticsModule, Provider<AnalyticsManager> provider) {
        return new MoreTrackerFactory(analyticsModule, provider);
    }

    @Override
    public MoreTracker get() {
        // The manager is looked up per call, so sharing is governed by the provider.
        return provideMoreTracker(this.module, this.analyticsManagerProvider.get());
    }

    public static MoreTracker provideMoreTracker(AnalyticsModule analyticsModule, AnalyticsManager analyticsManager) {
        MoreTracker moreTracker = analyticsModule.provideTrackerNine(analyticsManager);
        // A null tracker throws NullPointerException here rather than being injected.
        Preconditions.checkNotNull(moreTracker, "Cannot return null from a non-@Nullable @Provides method");
        return moreTracker;
    }
}
