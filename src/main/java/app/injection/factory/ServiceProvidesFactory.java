/*
 * Dagger factory that builds a ProfileViewModelFactory through ProfileModule from five
 * dependencies: API repository, credentials, profile manager, badge counter and analytics manager.
 * get() resolves all the providers at call time and hands the results to the static
 * provideService, which forwards them to provideProfileViewModelFactory and rejects a null result.
 */
package app.injection.factory;

import app.api.ApiRepository;
import app.analytics.AnalyticsManager;
import app.di.mapping.BadgeCounter;
import app.session.CredentialsProvider;
import app.di.service.ProfileManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProvidesFactory implements Factory<ProfileViewModelFactory> {
    private final ProfileModule module;
    private final Provider<ApiRepository> repositoryProvider;
    private final Provider<CredentialsProvider> configProvider;
    private final Provider<ProfileManager> profileProvider;
    private final Provider<BadgeCounter> badgeProvider;
    private final Provider<AnalyticsManager> analyticsProvider;

    public ServiceProvidesFactory(ProfileModule module, Provider<ApiRepository> repositoryProvider,
            Provider<CredentialsProvider> configProvider, Provider<ProfileManager> profileProvider,
            Provider<BadgeCounter> badgeProvider, Provider<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.profileProvider = profileProvider;
        this.badgeProvider = badgeProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ServiceProvidesFactory create(ProfileModule module, Provider<ApiRepository> repositoryProvider,
            Provider<CredentialsProvider> configProvider, Provider<ProfileManager> profileProvider,
            Provider<BadgeCounter> badgeProvider, Provider<AnalyticsManager> analyticsProvider) {
        return new ServiceProvidesFactory(module, repositoryProvider, configProvider, profileProvider, badgeProvider,
                analyticsProvider);
    }

    @Override
    public ProfileViewModelFactory get() {
        // Arguments are evaluated left to right, so the providers are queried in order:
        // repository, credentials, profile, badge, analytics. Nothing is cached, so every call
        // resolves all five again and asks the module for another factory.
        return provideService(module, repositoryProvider.get(), configProvider.get(), profileProvider.get(),
                badgeProvider.get(), analyticsProvider.get());
    }

    /**
     * Usable without an instance when the dependencies are already resolved. A null from the
     * module raises NullPointerException with the message below.
     */
    public static ProfileViewModelFactory provideService(ProfileModule module, ApiRepository repository, CredentialsProvider config, ProfileManager profile, BadgeCounter badge, AnalyticsManager analytics) {
        return Preconditions.checkNotNull(module.provideProfileViewModelFactory(repository, config, profile, badge, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

}
