/*
 * Builds a ChangeEmailRepository by calling its constructor directly with four dependencies taken
 * from providers: an ApiRepository, an ApiErrorHandler, a SchedulerProvider and an
 * EmailChangeTracker. There is no module step, and since new never yields null, get carries no
 * null check. ChangeEmailViewModelFactory takes this type through its own provider.
 */
package com.cynoza.soulmates.app.you.account.email;

import app.analytics.events.EmailChangeTracker;
import app.api.ApiRepository;
import app.api.rx.ApiErrorHandler;
import app.scheduling.SchedulerProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeEmailPresenterFactory implements Factory<ChangeEmailRepository> {
    /**
     * Field names differ from the types they hold: profileRepositoryProvider holds the
     * ApiErrorHandler provider and settingsProvider holds the SchedulerProvider provider.
     */
    private final Provider<ApiRepository> accountRepositoryProvider;
    private final Provider<ApiErrorHandler> profileRepositoryProvider;
    private final Provider<SchedulerProvider> settingsProvider;
    private final Provider<EmailChangeTracker> emailChangeUseCaseProvider;

    public ChangeEmailPresenterFactory(Provider<ApiRepository> accountRepositoryProvider,
                                       Provider<ApiErrorHandler> profileRepositoryProvider,
                                       Provider<SchedulerProvider> settingsProvider,
                                       Provider<EmailChangeTracker> emailChangeUseCaseProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.emailChangeUseCaseProvider = emailChangeUseCaseProvider;
    }

    public static ChangeEmailPresenterFactory create(Provider<ApiRepository> accountRepositoryProvider,
                                                     Provider<ApiErrorHandler> profileRepositoryProvider,
                                                     Provider<SchedulerProvider> settingsProvider,
                                                     Provider<EmailChangeTracker> emailChangeUseCaseProvider) {
        return new ChangeEmailPresenterFactory(accountRepositoryProvider, profileRepositoryProvider, settingsProvider,
                emailChangeUseCaseProvider);
    }

    @Override
    public ChangeEmailRepository get() {
        // Argument order must match the ChangeEmailRepository constructor: API, error handler,
        // scheduler, tracker. Each get builds a new repository and re-reads all four providers.
        return new ChangeEmailRepository(accountRepositoryProvider.get(), profileRepositoryProvider.get(),
                settingsProvider.get(), emailChangeUseCaseProvider.get());
    }
}
