/*
 * Builds the UpdatesViewModelFactory: get() resolves the repository, error handler, scheduler and
 * analytics from their providers and hands them, with UpdatesModule, to the static
 * provideFeedPresenter, which calls provideViewModelFactory and refuses a null result. Nothing is
 * cached, so every get() reaches the module again.
 */
package com.cynoza.soulmates.app.updates;

import app.api.ApiRepository;
import app.api.rx.ApiErrorHandler;
import app.analytics.AnalyticsManager;
import app.scheduling.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedPresenterFactory implements Factory<UpdatesViewModelFactory> {
    /**
     * The module supplies the creation logic; this class only gathers the arguments for it.
     */
    private final UpdatesModule module;
    private final Provider<ApiRepository> repositoryProvider;
    private final Provider<ApiErrorHandler> handlerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<AnalyticsManager> analyticsProvider;

    public FeedPresenterFactory(UpdatesModule module,
                                Provider<ApiRepository> repositoryProvider,
                                Provider<ApiErrorHandler> handlerProvider,
                                Provider<SchedulerProvider> schedulerProvider,
                                Provider<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.handlerProvider = handlerProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public UpdatesViewModelFactory get() {
        // The providers are read in parameter order, each once per call.
        return provideFeedPresenter(module, repositoryProvider.get(), handlerProvider.get(), schedulerProvider.get(), analyticsProvider.get());
    }

    /**
     * Being static, this build step can run with values already in hand, without going through the
     * providers.
     */
    public static UpdatesViewModelFactory provideFeedPresenter(UpdatesModule module,
                                                               ApiRepository repository,
                                                               ApiErrorHandler handler,
                                                               SchedulerProvider scheduler,
                                                               AnalyticsManager analytics) {

        // checkNotNull throws a NullPointerException with this message if provideViewModelFactory
        // returns null, so the result is never null.
        return Preconditions.checkNotNull(module.provideViewModelFactory(repository, handler, scheduler, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
