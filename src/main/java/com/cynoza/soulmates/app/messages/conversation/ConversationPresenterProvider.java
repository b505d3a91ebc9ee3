package com.cynoza.soulmates.app.messages.conversation;

import app.api.ApiRepository;
import app.analytics.AnalyticsManager;
import app.di.service.ProfileManager;

public final class ConversationPresenterProvider implements f.c.c_2<ConversationViewModelFactory> {
    public static ConversationViewModelFactory provideConversationPresenter(ConversationViewModelModule conversationViewModelModule, ApiRepository apiRepository, ProfileManager profileManager, MessageStore messageStore, AnalyticsManager analyticsManager) {
        ConversationViewModelFactory conversationViewModelFactory = conversationViewModelModule.provideViewModelFactory(apiRepository, profileManager, messageStore, analyticsManager);
        f.c.f_2.a(conversationViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
        return conversationViewModelFactory;
    }
}
