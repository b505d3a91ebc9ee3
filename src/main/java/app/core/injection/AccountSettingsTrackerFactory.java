/*
 * Supplies AccountSettingsTracker objects for injection. get() takes an AnalyticsManager from its
 * provider and passes it, with the stored AnalyticsModule, to the static provide method. That
 * method asks the module's provideTrackerTen for the tracker and stops on a null result.
 */
package app.core.injection;

import app.injection.AnalyticsModule;
import app.analytics.AnalyticsManager;
import app.analytics.events.AccountSettingsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountSettingsTrackerFactory implements Factory<AccountSettingsTracker> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final AnalyticsModule module;

    public AccountSettingsTrackerFactory(AnalyticsModule analyticsModule, Provider<AnalyticsManager> provider) {
        this.module = analyticsModule;
        this.analyticsManagerProvider = provider;
    }

    /**
     * Each call builds a new factory, and two factories built from the same arguments share only
     * those arguments.
     */
    public static AccountSettingsTrackerFactory create(AnalyticsModule analyticsModule, Provider<AnalyticsManager> provider) {
        return new AccountSettingsTrackerFactory(analyticsModule, provider);
    }

    @Override
    public AccountSettingsTracker get() {
        // The manager is requested on every get() call, so whether trackers share one manager is
        // decided by the provider passed in, not by this factory.
        return provideAccountSettingsTracker(this.module, this.analyticsManagerProvider.get());
    }

    public static AccountSettingsTracker provideAccountSettingsTracker(AnalyticsModule analyticsModule, AnalyticsManager analyticsManager) {
        AccountSettingsTracker accountSettingsTracker = analyticsModule.provideTrackerTen(analyticsManager);
        // If the module returns null, this fails with NullPointerException at creation, so
        // injected code never receives a null tracker.
        Preconditions.checkNotNull(accountSettingsTracker, "Cannot return null from a non-@Nullable @Provides method");
        return accountSettingsTracker;
    }
}
