package com.cynoza.soulmates.app.registration;

import app.api.ApiRepository;
import app.analytics.AnalyticsManager;
import app.session.CredentialsProvider;

public final class RegistrationPresenterProvider implements f.c.c_2<RegisterViewModelFactory> {
    public static RegisterViewModelFactory provideRegistrationPresenter(RegistrationControllerFactory registrationControllerFactory, ApiRepository apiRepository, CredentialsProvider credentialsProvider, AnalyticsManager analyticsManager) {
        RegisterViewModelFactory registerViewModelFactory = registrationControllerFactory.createRegistrationController(apiRepository, credentialsProvider, analyticsManager);
        f.c.f_2.a(registerViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
        return registerViewModelFactory;
    }
}
