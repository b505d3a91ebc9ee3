/*
 * Builds a ChangePasswordRepository by passing six provider-supplied dependencies straight to its
 * constructor: the API repository, error handler, profile manager, credentials, scheduler and
 * password-change tracker. create and the constructor only store the providers. get resolves all
 * six afresh on each call and returns a new repository, with no null check, since new cannot yield
 * null. ChangePasswordViewModelFactory consumes this type through its own provider.
 */
package com.cynoza.soulmates.app.you.account.password;

import app.analytics.events.PasswordChangeTracker;
import app.api.ApiRepository;
import app.api.rx.ApiErrorHandler;
import app.di.service.ProfileManager;
import app.scheduling.SchedulerProvider;
import app.session.CredentialsProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangePasswordPresenterFactory implements Factory<ChangePasswordRepository> {
    private final Provider<ApiRepository> accountRepositoryProvider;
    /**
     * Names do not follow the held types: profileRepositoryProvider supplies ApiErrorHandler,
     * credentialsProvider supplies ProfileManager, sessionProvider supplies CredentialsProvider
     * and settingsProvider supplies SchedulerProvider.
     */
    private final Provider<ApiErrorHandler> profileRepositoryProvider;
    private final Provider<ProfileManager> credentialsProvider;
    private final Provider<CredentialsProvider> sessionProvider;
    private final Provider<SchedulerProvider> settingsProvider;
    private final Provider<PasswordChangeTracker> passwordChangeUseCaseProvider;

    public ChangePasswordPresenterFactory(
            Provider<ApiRepository> accountRepositoryProvider,
            Provider<ApiErrorHandler> profileRepositoryProvider,
            Provider<ProfileManager> credentialsProvider,
            Provider<CredentialsProvider> sessionProvider,
            Provider<SchedulerProvider> settingsProvider,
            Provider<PasswordChangeTracker> changeTrackerProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.credentialsProvider = credentialsProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        // The constructor parameter changeTrackerProvider is stored under this field name.
        this.passwordChangeUseCaseProvider = changeTrackerProvider;
    }

    public static ChangePasswordPresenterFactory create(
            Provider<ApiRepository> accountRepositoryProvider,
            Provider<ApiErrorHandler> profileRepositoryProvider,
            Provider<ProfileManager> credentialsProvider,
            Provider<CredentialsProvider> sessionProvider,
            Provider<SchedulerProvider> settingsProvider,
            Provider<PasswordChangeTracker> changeTrackerProvider) {
        return new ChangePasswordPresenterFactory(accountRepositoryProvider, profileRepositoryProvider,
                credentialsProvider, sessionProvider, settingsProvider, changeTrackerProvider);
    }

    @Override
    public ChangePasswordRepository get() {
        // Argument order has to follow the ChangePasswordRepository constructor. Java evaluates
        // these arguments left to right, so the providers are queried in the order written.
        return new ChangePasswordRepository(accountRepositoryProvider.get(), profileRepositoryProvider.get(),
                credentialsProvider.get(), sessionProvider.get(), settingsProvider.get(),
                passwordChangeUseCaseProvider.get());
    }
}
