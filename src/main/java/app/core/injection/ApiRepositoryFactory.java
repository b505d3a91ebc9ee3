/*
 * Supplies the ApiRepository through AppModule. get() resolves a ServiceFactory and a
 * CredentialsProvider from their providers and passes both to the static provide method. That
 * method calls the module's provideApiClient and rejects a null result.
 */
package app.core.injection;

import app.injection.AppModule;
import app.api.ApiRepository;
import app.api2.ServiceFactory;
import app.session.CredentialsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiRepositoryFactory implements Factory<ApiRepository> {
    private final Provider<CredentialsProvider> credentialsProviderProvider;
    private final AppModule module;
    private final Provider<ServiceFactory> serviceFactoryProvider;

    /**
     * The module comes first, then the ServiceFactory provider, then the CredentialsProvider
     * provider. create() takes its arguments in the same order.
     */
    public ApiRepositoryFactory(AppModule appModule, Provider<ServiceFactory> provider, Provider<CredentialsProvider> provider2) {
        this.module = appModule;
        this.serviceFactoryProvider = provider;
        this.credentialsProviderProvider = provider2;
    }

    public static ApiRepositoryFactory create(AppModule appModule, Provider<ServiceFactory> provider, Provider<CredentialsProvider> provider2) {
        return new ApiRepositoryFactory(appModule, provider, provider2);
    }

    @Override
    public ApiRepository get() {
        // Java evaluates arguments left to right, so the ServiceFactory is resolved before the
        // CredentialsProvider on each call.
        return provideApiRepository(this.module, this.serviceFactoryProvider.get(), this.credentialsProviderProvider.get());
    }

    public static ApiRepository provideApiRepository(AppModule appModule, ServiceFactory serviceFactory, CredentialsProvider credentialsProvider) {
        ApiRepository provideApiClient = appModule.provideApiClient(serviceFactory, credentialsProvider);
        // A null client from the module throws NullPointerException here instead of reaching
        // injected code.
        Preconditions.checkNotNull(provideApiClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideApiClient;
    }
}
