/*
 * Produces a DeleteConversationViewModelFactory: get fetches an ApiRepository from its provider
 * and passes it, with the held DeleteConversationModule, to provideConversationState, which asks
 * the module's provideFactory for the factory.
 */
package com.cynoza.soulmates.app.messages.conversation.delete;

import app.api.ApiRepository;

public final class PresenterProvider implements dagger.internal.Factory<DeleteConversationViewModelFactory> {
    private final DeleteConversationModule module;
    private final javax.inject.Provider<ApiRepository> repositoryProvider;

    public PresenterProvider(DeleteConversationModule module, javax.inject.Provider<ApiRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DeleteConversationViewModelFactory get() {
        return provideConversationState(module, repositoryProvider.get());
    }

    /**
     * Callable without an instance when the module and repository are already at hand; the only
     * thing it adds to the module call is the null check.
     */
    public static DeleteConversationViewModelFactory provideConversationState(DeleteConversationModule deleteConversationModule, ApiRepository apiRepository) {
        DeleteConversationViewModelFactory deleteConversationViewModelFactory = deleteConversationModule.provideFactory(apiRepository);
        // A null from provideFactory becomes a NullPointerException here rather than being
        // returned.
        dagger.internal.Preconditions.checkNotNull(deleteConversationViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
        return deleteConversationViewModelFactory;
    }
}
