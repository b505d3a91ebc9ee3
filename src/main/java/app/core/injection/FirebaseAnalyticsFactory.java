/*
 * Supplies the FirebaseAnalytics instance for the application. get() obtains the application
 * object from its provider and passes it to the AnalyticsModule through the static provide method.
 * That method calls the module's provideFirebaseAnalytics and refuses null.
 */
package app.core.injection;

import app.injection.AnalyticsModule;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cynoza.soulmates.app.SoulMatesApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final Provider<SoulMatesApplication> applicationProvider;
    private final AnalyticsModule module;

    /**
     * The module and the application provider are kept as given; nothing is resolved until get()
     * runs.
     */
    public FirebaseAnalyticsFactory(AnalyticsModule analyticsModule, Provider<SoulMatesApplication> provider) {
        this.module = analyticsModule;
        this.applicationProvider = provider;
    }

    public static FirebaseAnalyticsFactory create(AnalyticsModule analyticsModule, Provider<SoulMatesApplication> provider) {
        return new FirebaseAnalyticsFactory(analyticsModule, provider);
    }

    @Override
    public FirebaseAnalytics get() {
        // The application is requested on each call, and the module decides what instance to
        // return for it.
        return provideFirebaseAnalytics(this.module, this.applicationProvider.get());
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule analyticsModule, SoulMatesApplication soulMatesApplication) {
        FirebaseAnalytics provideFirebaseAnalytics = analyticsModule.provideFirebaseAnalytics(soulMatesApplication);
        // A null from the module throws NullPointerException at this point, so no consumer is
        // handed a null analytics object.
        Preconditions.checkNotNull(provideFirebaseAnalytics, "Cannot return null from a non-@Nullable @Provides method");
        return provideFirebaseAnalytics;
    }
}
