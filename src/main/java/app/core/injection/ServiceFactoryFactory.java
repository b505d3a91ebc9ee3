/*
 * Builds the ServiceFactory from a Gson and a CredentialsProvider. get() resolves both from their
 * providers and passes them, with the AppModule, to the static provide method. That method calls
 * the module's provideCommunication and rejects null.
 */
package app.core.injection;

import app.injection.AppModule;
import app.api2.ServiceFactory;
import app.session.CredentialsProvider;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactoryFactory implements Factory<ServiceFactory> {
    private final Provider<CredentialsProvider> credentialsProviderProvider;
    private final Provider<Gson> gsonProvider;
    private final AppModule module;

    /**
     * The first provider supplies Gson and the second supplies CredentialsProvider, in the same
     * order provideServiceFactory takes them.
     */
    public ServiceFactoryFactory(AppModule appModule, Provider<Gson> provider, Provider<CredentialsProvider> provider2) {
        this.module = appModule;
        this.gsonProvider = provider;
        this.credentialsProviderProvider = provider2;
    }

    public static ServiceFactoryFactory create(AppModule appModule, Provider<Gson> provider, Provider<CredentialsProvider> provider2) {
        return new ServiceFactoryFactory(appModule, provider, provider2);
    }

    @Override
    public ServiceFactory get() {
        // Arguments are evaluated left to right, so Gson is resolved before the
        // CredentialsProvider on each call.
        return provideServiceFactory(this.module, this.gsonProvider.get(), this.credentialsProviderProvider.get());
    }

    public static ServiceFactory provideServiceFactory(AppModule appModule, Gson gson, CredentialsProvider credentialsProvider) {
        ServiceFactory provideCommunication = appModule.provideCommunication(gson, credentialsProvider);
        // A null ServiceFactory throws NullPointerException here, so the factories that depend on
        // it never receive null.
        Preconditions.checkNotNull(provideCommunication, "Cannot return null from a non-@Nullable @Provides method");
        return provideCommunication;
    }
}
