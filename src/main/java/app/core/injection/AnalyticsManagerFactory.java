/*
 * Builds the AnalyticsManager that the tracker factories in this package depend on. get() pulls an
 * AnalyticsTracker from its provider and passes it to the static provide method. That method
 * obtains the manager from the module's provideStatsManager and refuses null.
 */
package app.core.injection;

import app.injection.AnalyticsModule;
import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsManagerFactory implements Factory<AnalyticsManager> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final AnalyticsModule module;

    public AnalyticsManagerFactory(AnalyticsModule analyticsModule, Provider<AnalyticsTracker> provider) {
        this.module = analyticsModule;
        this.analyticsTrackerProvider = provider;
    }

    public static AnalyticsManagerFactory create(AnalyticsModule analyticsModule, Provider<AnalyticsTracker> provider) {
        return new AnalyticsManagerFactory(analyticsModule, provider);
    }

    @Override
    public AnalyticsManager get() {
        // A new AnalyticsTracker lookup happens on every call; this factory keeps no instance
        // between calls.
        return provideAnalyticsManager(this.module, this.analyticsTrackerProvider.get());
    }

    public static AnalyticsManager provideAnalyticsManager(AnalyticsModule analyticsModule, AnalyticsTracker analyticsTracker) {
        AnalyticsManager provideStatsManager = analyticsModule.provideStatsManager(analyticsTracker);
        // A null manager aborts with NullPointerException at this point, before any tracker
        // factory receives it.
        Preconditions.checkNotNull(provideStatsManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideStatsManager;
    }
}
