/*
 * Creates the member-profile view model factory: get() pulls the repository, profile manager and
 * analytics from their providers and passes them, with ProfileModule, to the static
 * provideProfilePresenter, which calls createViewModelFactory and rejects a null result.
 */
package com.cynoza.soulmates.app.member.profile;

import app.api.ApiRepository;
import app.analytics.AnalyticsManager;
import app.di.service.ProfileManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the member-profile ProfileViewModelFactory through ProfileModule. All three
 * dependencies are fetched afresh on each get().
 */
public final class ProfilePresenterFactory implements Factory<ProfileViewModelFactory> {
    /**
     * The same module instance serves every get(), and it decides how the factory is built.
     */
    private final ProfileModule module;
    private final Provider<ApiRepository> repositoryProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public ProfilePresenterFactory(ProfileModule module,
                                   Provider<ApiRepository> repositoryProvider,
                                   Provider<ProfileManager> profileManagerProvider,
                                   Provider<AnalyticsManager> analyticsManagerProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public ProfileViewModelFactory get() {
        // The providers are read in the order repository, profile manager, analytics, each once
        // per call.
        return provideProfilePresenter(module, repositoryProvider.get(), profileManagerProvider.get(), analyticsManagerProvider.get());
    }

    public static ProfileViewModelFactory provideProfilePresenter(ProfileModule module, ApiRepository repository, ProfileManager profileManager, AnalyticsManager analyticsManager) {
        // A null return from createViewModelFactory makes checkNotNull throw a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.createViewModelFactory(repository, profileManager, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
