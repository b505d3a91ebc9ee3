/*
 * Produces AccountSubscriptionTracker objects for injection. get() resolves an AnalyticsManager
 * through its provider and hands it, with the held AnalyticsModule, to the static provide method.
 * That method obtains the tracker from the module's provideTrackerEight and rejects null.
 */
package app.core.injection;

import app.injection.AnalyticsModule;
import app.analytics.AnalyticsManager;
import app.analytics.events.AccountSubscriptionTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountSubscriptionTrackerFactory implements Factory<AccountSubscriptionTracker> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final AnalyticsModule module;

    public AccountSubscriptionTrackerFactory(AnalyticsModule analyticsModule, Provider<AnalyticsManager> provider) {
        this.module = analyticsModule;
        this.analyticsManagerProvider = provider;
    }

    /**
     * Returns a fresh factory on every call; nothing is cached here.
     */
    public static AccountSubscriptionTrackerFactory create(AnalyticsModule analyticsModule, Provider<AnalyticsManager> provider) {
        return new AccountSubscriptionTrackerFactory(analyticsModule, provider);
    }

    @Override
    public AccountSubscriptionTracker get() {
        // The provider is asked for a manager each time, so scoping depends wholly on that
        // provider.
        return provideAccountSubscriptionTracker(this.module, this.analyticsManagerProvider.get());
    }

    public static AccountSubscriptionTracker provideAccountSubscriptionTracker(AnalyticsModule analyticsModule, AnalyticsManager analyticsManager) {
        AccountSubscriptionTracker accountSubscriptionTracker = analyticsModule.provideTrackerEight(analyticsManager);
        // A null from the module fails here with NullPointerException instead of flowing into the
        // tracker's users.
        Preconditions.checkNotNull(accountSubscriptionTracker, "Cannot return null from a non-@Nullable @Provides method");
        return accountSubscriptionTracker;
    }
}
