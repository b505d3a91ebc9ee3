package com.cynoza.soulmates.app.messages.conversation.delete;

import app.api.ApiRepository;

public final class PresenterProvider implements dagger.internal.Factory<DeleteConversationViewModelFactory> {
    public static DeleteConversationViewModelFactory provideConversationState(DeleteConversationModule deleteConversationModule, ApiRepository apiRepository) {
        DeleteConversationViewModelFactory deleteConversationViewModelFactory = deleteConversationModule.provideFactory(apiRepository);
        dagger.internal.Preconditions.checkNotNull(deleteConversationViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
        return deleteConversationViewModelFactory;
    }
}
