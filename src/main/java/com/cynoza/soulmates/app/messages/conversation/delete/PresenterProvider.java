package com.cynoza.soulmates.app.messages.conversation.delete;

import app.api.ApiRepository;

public final class PresenterProvider implements f.c.c_2<DeleteConversationViewModelFactory> {
    public static DeleteConversationViewModelFactory provideConversationState(DeleteConversationModule deleteConversationModule, ApiRepository apiRepository) {
        DeleteConversationViewModelFactory deleteConversationViewModelFactory = deleteConversationModule.provideFactory(apiRepository);
        f.c.f_2.a(deleteConversationViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
        return deleteConversationViewModelFactory;
    }
}
