package com.cynoza.soulmates.app.registration;

import app.api.ApiRepository;
import app.analytics.AnalyticsManager;
import app.session.CredentialsProvider;

public final class RegistrationPresenterProvider implements dagger.internal.Factory<RegisterViewModelFactory> {
    public static RegisterViewModelFactory provideRegistrationPresenter(RegistrationControllerFactory registrationControllerFactory, ApiRepository apiRepository, CredentialsProvider credentialsProvider, AnalyticsManager analyticsManager) {
        RegisterViewModelFactory registerViewModelFactory = registrationControllerFactory.createRegistrationController(apiRepository, credentialsProvider, analyticsManager);
        dagger.internal.Preconditions.checkNotNull(registerViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
        return registerViewModelFactory;
    }
}
