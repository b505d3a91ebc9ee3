/*
 * Supplies ProfileManager objects. The held module is a ProfileManagerFactory, and its
 * createProfileManager does the actual construction. get() resolves UserPrefs and a
 * CredentialsProvider from their providers and passes them to the static provide method, which
 * rejects a null manager.
 */
package app.di.service;

import app.prefs.UserPrefs;
import app.session.CredentialsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionRepositoryFactory implements Factory<ProfileManager> {
    private final Provider<CredentialsProvider> credentialsProviderProvider;
    private final ProfileManagerFactory module;
    private final Provider<UserPrefs> userPrefsProvider;

    /**
     * The first provider supplies UserPrefs and the second supplies CredentialsProvider, matching
     * the argument order of createProfileManager.
     */
    public SessionRepositoryFactory(ProfileManagerFactory profileManagerFactory, Provider<UserPrefs> provider, Provider<CredentialsProvider> provider2) {
        this.module = profileManagerFactory;
        this.userPrefsProvider = provider;
        this.credentialsProviderProvider = provider2;
    }

    public static SessionRepositoryFactory create(ProfileManagerFactory profileManagerFactory, Provider<UserPrefs> provider, Provider<CredentialsProvider> provider2) {
        return new SessionRepositoryFactory(profileManagerFactory, provider, provider2);
    }

    @Override
    public ProfileManager get() {
        // UserPrefs is resolved before the CredentialsProvider, because arguments are evaluated
        // left to right. Both are fetched again on every call.
        return provideProfileManager(this.module, this.userPrefsProvider.get(), this.credentialsProviderProvider.get());
    }

    public static ProfileManager provideProfileManager(ProfileManagerFactory profileManagerFactory, UserPrefs userPrefs, CredentialsProvider credentialsProvider) {
        ProfileManager createProfileManager = profileManagerFactory.createProfileManager(userPrefs, credentialsProvider);
        // If createProfileManager returns null, NullPointerException is thrown here, so consumers
        // never receive a null manager.
        Preconditions.checkNotNull(createProfileManager, "Cannot return null from a non-@Nullable @Provides method");
        return createProfileManager;
    }
}
