package com.cynoza.soulmates.app.messages.conversation;

public final class ConversationActivityInjector implements f.b<ConversationActivity> {
    /**
     * Sets viewModelFactory directly; there is no null check, and the last call wins.
     */
    public static void injectPresenter(ConversationActivity conversationActivity, ConversationViewModelFactory conversationViewModelFactory) {
        conversationActivity.viewModelFactory = conversationViewModelFactory;
    }
}
