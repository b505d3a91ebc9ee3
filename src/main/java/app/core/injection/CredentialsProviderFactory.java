/*
 * Produces the CredentialsProvider from stored preferences. get() fetches CredentialsPrefs and
 * UserPrefs from their providers and passes them, with the AppModule, to the static provide
 * method. That method delegates to the module's provideCredentialsProvider and stops on null.
 */
package app.core.injection;

import app.injection.AppModule;
import app.prefs.CredentialsPrefs;
import app.prefs.UserPrefs;
import app.session.CredentialsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CredentialsProviderFactory implements Factory<CredentialsProvider> {
    private final Provider<CredentialsPrefs> credentialsPrefsProvider;
    private final AppModule module;
    private final Provider<UserPrefs> userPrefsProvider;

    /**
     * The first provider supplies CredentialsPrefs and the second supplies UserPrefs, matching the
     * parameter order of provideCredentialsProvider.
     */
    public CredentialsProviderFactory(AppModule appModule, Provider<CredentialsPrefs> provider, Provider<UserPrefs> provider2) {
        this.module = appModule;
        this.credentialsPrefsProvider = provider;
        this.userPrefsProvider = provider2;
    }

    public static CredentialsProviderFactory create(AppModule appModule, Provider<CredentialsPrefs> provider, Provider<UserPrefs> provider2) {
        return new CredentialsProviderFactory(appModule, provider, provider2);
    }

    @Override
    public CredentialsProvider get() {
        // Both preference objects are looked up on every call, CredentialsPrefs first. Nothing is
        // held by this factory between calls.
        return provideCredentialsProvider(this.module, this.credentialsPrefsProvider.get(), this.userPrefsProvider.get());
    }

    public static CredentialsProvider provideCredentialsProvider(AppModule appModule, CredentialsPrefs credentialsPrefs, UserPrefs userPrefs) {
        CredentialsProvider provideCredentialsProvider = appModule.provideCredentialsProvider(credentialsPrefs, userPrefs);
        // If the module yields null, NullPointerException is thrown here, so no consumer is handed
        // a null provider.
        Preconditions.checkNotNull(provideCredentialsProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideCredentialsProvider;
    }
}
