package com.cynoza.soulmates.app.messages.conversation.delete;

public final class ConversationPresenterInjector implements dagger.MembersInjector<DeleteConversationFragment> {
    /**
     * Direct field write; factory receives the instance unchanged, null included.
     */
    public static void injectPresenter(DeleteConversationFragment deleteConversationFragment, DeleteConversationViewModelFactory deleteConversationViewModelFactory) {
        deleteConversationFragment.factory = deleteConversationViewModelFactory;
    }
}
