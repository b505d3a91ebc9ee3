package com.cynoza.soulmates.app.messages.conversation;

public final class ConversationActivityInjector implements dagger.MembersInjector<ConversationActivity> {
    /**
     * Sets viewModelFactory directly; there is no null check, and the last call wins.
     */
    public static void injectPresenter(ConversationActivity conversationActivity, ConversationViewModelFactory conversationViewModelFactory) {
        conversationActivity.viewModelFactory = conversationViewModelFactory;
    }
}
