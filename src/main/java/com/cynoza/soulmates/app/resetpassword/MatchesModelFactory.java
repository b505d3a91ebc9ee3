/*
 * Yields the reset-password ViewModelFactory: get() fetches an ApiRepository and passes it, with
 * ResetPasswordModule, to provideMatchesModel, which calls provideFactory and throws a
 * NullPointerException if that returns null.
 */
package com.cynoza.soulmates.app.resetpassword;

import app.api.ApiRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchesModelFactory implements Factory<ViewModelFactory> {
    private final ResetPasswordModule module;
    private final Provider<ApiRepository> repositoryProvider;

    public MatchesModelFactory(ResetPasswordModule module, Provider<ApiRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModelFactory get() {
        // The repository is the only dependency, and it is fetched again on each get().
        return provideMatchesModel(module, repositoryProvider.get());
    }

    public static ViewModelFactory provideMatchesModel(ResetPasswordModule module, ApiRepository repository) {
        return Preconditions.checkNotNull(module.provideFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
