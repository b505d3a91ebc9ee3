/*
 * Gives a ConversationActivity its ConversationViewModelFactory: injectMembers takes one from the
 * provider, and injectPresenter assigns it to the activity's viewModelFactory field.
 */
package com.cynoza.soulmates.app.messages.conversation;

import javax.inject.Provider;

public final class ConversationActivityInjector implements dagger.MembersInjector<ConversationActivity> {
    private final Provider<ConversationViewModelFactory> factoryProvider;

    public ConversationActivityInjector(Provider<ConversationViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(ConversationActivity instance) {
        injectPresenter(instance, factoryProvider.get());
    }

    /**
     * Only assigns the field; it neither checks the argument nor touches any other member of the
     * activity.
     */
    public static void injectPresenter(ConversationActivity conversationActivity, ConversationViewModelFactory conversationViewModelFactory) {
        conversationActivity.viewModelFactory = conversationViewModelFactory;
    }
}
