/*
 * Produces the MailboxViewModelFactory for the mailbox list. get() resolves five dependencies from
 * their providers and passes them, with the MailboxModule, to the static
 * provideDashboardPresenter, which calls provideMailboxViewModelFactory and rejects a null result.
 * No instance is kept, so each get() calls the module again.
 */
package com.cynoza.soulmates.app.mailbox.list;

import app.api.ApiRepository;
import app.api.rx.ApiErrorHandler;
import app.analytics.AnalyticsManager;
import app.scheduling.SchedulerProvider;
import app.di.service.ProfileManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DashboardPresenterFactory implements Factory<MailboxViewModelFactory> {
    /**
     * The module holds the creation logic; this class only gathers the arguments for it.
     */
    private final MailboxModule module;
    private final Provider<ApiRepository> repositoryProvider;
    private final Provider<ApiErrorHandler> handlerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public DashboardPresenterFactory(MailboxModule module,
                                     Provider<ApiRepository> repositoryProvider,
                                     Provider<ApiErrorHandler> handlerProvider,
                                     Provider<SchedulerProvider> schedulerProvider,
                                     Provider<ProfileManager> profileManagerProvider,
                                     Provider<AnalyticsManager> analyticsManagerProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.handlerProvider = handlerProvider;
        this.schedulerProvider = schedulerProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public MailboxViewModelFactory get() {
        // Each provider is asked once per get(), in the order repository, error handler,
        // scheduler, profile manager, analytics, which matches the parameter order of
        // provideDashboardPresenter.
        return provideDashboardPresenter(module, repositoryProvider.get(), handlerProvider.get(), schedulerProvider.get(), profileManagerProvider.get(), analyticsManagerProvider.get());
    }

    public static MailboxViewModelFactory provideDashboardPresenter(MailboxModule module, ApiRepository repository, ApiErrorHandler handler, SchedulerProvider scheduler, ProfileManager profileManager, AnalyticsManager analyticsManager) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideMailboxViewModelFactory(repository, handler,scheduler,profileManager,analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
