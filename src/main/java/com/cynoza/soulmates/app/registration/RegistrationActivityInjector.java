/*
 * Injects a RegisterViewModelFactory into a RegistrationActivity: injectMembers draws one from the
 * provider, and injectPresenter writes it to the activity's factory field.
 */
package com.cynoza.soulmates.app.registration;

public final class RegistrationActivityInjector implements dagger.MembersInjector<RegistrationActivity> {
    private final javax.inject.Provider<RegisterViewModelFactory> presenterProvider;

    public RegistrationActivityInjector(javax.inject.Provider<RegisterViewModelFactory> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RegistrationActivity registrationActivity) {
        injectPresenter(registrationActivity, presenterProvider.get());
    }

    /**
     * Writes only the factory field; nothing else on the activity is read or changed.
     */
    public static void injectPresenter(RegistrationActivity registrationActivity, RegisterViewModelFactory registerViewModelFactory) {
        registrationActivity.factory = registerViewModelFactory;
    }
}
