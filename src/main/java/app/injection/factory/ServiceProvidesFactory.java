package app.injection.factory;

import app.api.ApiRepository;
import app.analytics.AnalyticsManager;
import app.di.mapping.BadgeCounter;
import app.session.CredentialsProvider;
import app.di.service.ProfileManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvidesFactory implements Factory<ProfileViewModelFactory> {

    /**
     * A null ProfileViewModelFactory from the module throws NullPointerException instead of being
     * injected.
     */
    public static ProfileViewModelFactory provideService(ProfileModule module, ApiRepository repository, CredentialsProvider config, ProfileManager profile, BadgeCounter badge, AnalyticsManager analytics) {
        return Preconditions.checkNotNull(module.provideProfileViewModelFactory(repository, config, profile, badge, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

}
