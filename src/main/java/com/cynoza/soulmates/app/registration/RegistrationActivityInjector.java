package com.cynoza.soulmates.app.registration;

public final class RegistrationActivityInjector implements dagger.MembersInjector<RegistrationActivity> {
    /**
     * Field write only; the activity keeps the passed factory as its factory.
     */
    public static void injectPresenter(RegistrationActivity registrationActivity, RegisterViewModelFactory registerViewModelFactory) {
        registrationActivity.factory = registerViewModelFactory;
    }
}
