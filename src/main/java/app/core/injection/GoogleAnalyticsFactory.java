/*
 * Supplies GoogleAnalytics for injection. It holds an AnalyticsModule and a provider for the
 * application object, and resolves the application only when get() is called. The static provide
 * method does the module call and null check, so it can also be used without a factory instance.
 */
package app.core.injection;

import app.injection.AnalyticsModule;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.cynoza.soulmates.app.SoulMatesApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
    /**
     * No instance is resolved at construction; the provider is consulted lazily inside get().
     */
    private final Provider<SoulMatesApplication> applicationProvider;
    private final AnalyticsModule module;

    public GoogleAnalyticsFactory(AnalyticsModule analyticsModule, Provider<SoulMatesApplication> provider) {
        this.module = analyticsModule;
        this.applicationProvider = provider;
    }

    /**
     * Each call produces a new factory; instances are not shared or cached here.
     */
    public static GoogleAnalyticsFactory create(AnalyticsModule analyticsModule, Provider<SoulMatesApplication> provider) {
        return new GoogleAnalyticsFactory(analyticsModule, provider);
    }

    @Override
    public GoogleAnalytics get() {
        // The application is resolved per call and passed to the module, which produces the GoogleAnalytics
        // returned here.
        return provideGoogleAnalytics(this.module, this.applicationProvider.get());
    }

    public static GoogleAnalytics provideGoogleAnalytics(AnalyticsModule analyticsModule, SoulMatesApplication soulMatesApplication) {
        GoogleAnalytics provideGoogleAnalytics = analyticsModule.provideGoogleAnalytics(soulMatesApplication);
        // A null GoogleAnalytics throws NullPointerException here before it reaches an injection site.
        Preconditions.checkNotNull(provideGoogleAnalytics, "Cannot return null from a non-@Nullable @Provides method");
        return provideGoogleAnalytics;
    }
}
