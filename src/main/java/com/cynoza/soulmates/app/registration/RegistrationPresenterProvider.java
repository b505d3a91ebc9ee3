/*
 * Supplies RegisterViewModelFactory instances through a RegistrationControllerFactory. get pulls
 * an ApiRepository, a CredentialsProvider and an AnalyticsManager from their providers and passes
 * them to provideRegistrationPresenter, which has the controller factory build the result and
 * rejects null. The controller factory is kept as it is, while the three dependencies are resolved
 * on every get call.
 */
package com.cynoza.soulmates.app.registration;

import app.api.ApiRepository;
import app.analytics.AnalyticsManager;
import app.session.CredentialsProvider;

public final class RegistrationPresenterProvider implements dagger.internal.Factory<RegisterViewModelFactory> {
    private final RegistrationControllerFactory module;
    private final javax.inject.Provider<ApiRepository> apiRepositoryProvider;
    private final javax.inject.Provider<CredentialsProvider> credentialsProvider;
    private final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

    public RegistrationPresenterProvider(RegistrationControllerFactory module,
            javax.inject.Provider<ApiRepository> apiRepositoryProvider,
            javax.inject.Provider<CredentialsProvider> credentialsProvider,
            javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
        this.module = module;
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.credentialsProvider = credentialsProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * A static factory equal to calling the constructor with the same four arguments; it adds no
     * checks of its own.
     */
    public static RegistrationPresenterProvider create(RegistrationControllerFactory module,
            javax.inject.Provider<ApiRepository> apiRepositoryProvider,
            javax.inject.Provider<CredentialsProvider> credentialsProvider,
            javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
        return new RegistrationPresenterProvider(module, apiRepositoryProvider, credentialsProvider, analyticsManagerProvider);
    }

    @Override
    public RegisterViewModelFactory get() {
        // Resolves the three providers in order, starting with ApiRepository, before calling into
        // the controller factory.
        return provideRegistrationPresenter(module, apiRepositoryProvider.get(), credentialsProvider.get(),
                analyticsManagerProvider.get());
    }

    /**
     * Static, so the result can be produced from dependencies already in hand without building
     * this class.
     */
    public static RegisterViewModelFactory provideRegistrationPresenter(RegistrationControllerFactory registrationControllerFactory, ApiRepository apiRepository, CredentialsProvider credentialsProvider, AnalyticsManager analyticsManager) {
        RegisterViewModelFactory registerViewModelFactory = registrationControllerFactory.createRegistrationController(apiRepository, credentialsProvider, analyticsManager);
        // If createRegistrationController returns null, the call ends here with a
        // NullPointerException carrying this message.
        dagger.internal.Preconditions.checkNotNull(registerViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
        return registerViewModelFactory;
    }
}
