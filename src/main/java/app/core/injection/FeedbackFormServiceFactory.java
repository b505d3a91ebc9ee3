/*
 * Supplies FeedbackFormService through AppModule. get() resolves a ServiceFactory from its
 * provider, and the static provide method passes it to the module's provideRequestFactory. The
 * result must not be null.
 */
package app.core.injection;

import app.injection.AppModule;
import app.api2.FeedbackFormService;
import app.api2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedbackFormServiceFactory implements Factory<FeedbackFormService> {
    private final AppModule module;
    private final Provider<ServiceFactory> serviceFactoryProvider;

    public FeedbackFormServiceFactory(AppModule appModule, Provider<ServiceFactory> provider) {
        this.module = appModule;
        this.serviceFactoryProvider = provider;
    }

    /**
     * Always returns a new factory instance wrapping the given module and provider.
     */
    public static FeedbackFormServiceFactory create(AppModule appModule, Provider<ServiceFactory> provider) {
        return new FeedbackFormServiceFactory(appModule, provider);
    }

    @Override
    public FeedbackFormService get() {
        // The ServiceFactory is fetched on each call; reuse depends on that provider's scoping.
        return provideFeedbackFormService(this.module, this.serviceFactoryProvider.get());
    }

    public static FeedbackFormService provideFeedbackFormService(AppModule appModule, ServiceFactory serviceFactory) {
        FeedbackFormService provideRequestFactory = appModule.provideRequestFactory(serviceFactory);
        // A null service from the module throws NullPointerException here rather than reaching its
        // users.
        Preconditions.checkNotNull(provideRequestFactory, "Cannot return null from a non-@Nullable @Provides method");
        return provideRequestFactory;
    }
}
