/*
 * Builds the ProfileStatusViewModelFactory through ProfileStatusModule. get() resolves an
 * ApiRepository and a BadgeCounter from their providers and passes them to the static provide
 * method. That method calls the module's createFactory and rejects a null result.
 */
package app.di.mapping;

import app.api.ApiRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelProvidesFactory implements Factory<ProfileStatusViewModelFactory> {
    private final Provider<ApiRepository> apiRepositoryProvider;
    private final Provider<BadgeCounter> badgeCounterProvider;
    private final ProfileStatusModule module;

    /**
     * The first provider supplies the ApiRepository and the second the BadgeCounter, matching
     * createFactory's parameter order.
     */
    public ModelProvidesFactory(ProfileStatusModule profileStatusModule, Provider<ApiRepository> provider, Provider<BadgeCounter> provider2) {
        this.module = profileStatusModule;
        this.apiRepositoryProvider = provider;
        this.badgeCounterProvider = provider2;
    }

    @Override
    public ProfileStatusViewModelFactory get() {
        // Both dependencies are looked up per call, the repository first. If the BadgeCounter
        // provider builds a new counter each time, every view-model factory gets its own counter.
        return provideViewModelFactory(this.module, this.apiRepositoryProvider.get(), this.badgeCounterProvider.get());
    }

    public static ProfileStatusViewModelFactory provideViewModelFactory(ProfileStatusModule profileStatusModule, ApiRepository apiRepository, BadgeCounter badgeCounter) {
        ProfileStatusViewModelFactory createFactory = profileStatusModule.createFactory(apiRepository, badgeCounter);
        // A null from createFactory throws NullPointerException here instead of being handed to
        // callers.
        Preconditions.checkNotNull(createFactory, "Cannot return null from a non-@Nullable @Provides method");
        return createFactory;
    }
}
