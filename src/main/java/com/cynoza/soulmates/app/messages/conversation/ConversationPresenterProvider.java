package com.cynoza.soulmates.app.messages.conversation;

import app.api.ApiRepository;
import app.analytics.AnalyticsManager;
import app.di.service.ProfileManager;

public final class ConversationPresenterProvider implements dagger.internal.Factory<ConversationViewModelFactory> {
    public static ConversationViewModelFactory provideConversationPresenter(ConversationViewModelModule conversationViewModelModule, ApiRepository apiRepository, ProfileManager profileManager, MessageStore messageStore, AnalyticsManager analyticsManager) {
        ConversationViewModelFactory conversationViewModelFactory = conversationViewModelModule.provideViewModelFactory(apiRepository, profileManager, messageStore, analyticsManager);
        dagger.internal.Preconditions.checkNotNull(conversationViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
        return conversationViewModelFactory;
    }
}
