/*
 * Gives a DeleteConversationFragment its DeleteConversationViewModelFactory: injectMembers takes
 * one from the provider, and injectPresenter stores it in the fragment's factory field.
 */
package com.cynoza.soulmates.app.messages.conversation.delete;

public final class ConversationPresenterInjector implements dagger.MembersInjector<DeleteConversationFragment> {
    private final javax.inject.Provider<DeleteConversationViewModelFactory> factoryProvider;

    public ConversationPresenterInjector(javax.inject.Provider<DeleteConversationViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(DeleteConversationFragment instance) {
        // The provider is asked once per injectMembers call, so injecting the same fragment twice
        // overwrites the field with the provider's second result.
        injectPresenter(instance, factoryProvider.get());
    }

    public static void injectPresenter(DeleteConversationFragment deleteConversationFragment, DeleteConversationViewModelFactory deleteConversationViewModelFactory) {
        deleteConversationFragment.factory = deleteConversationViewModelFactory;
    }
}
