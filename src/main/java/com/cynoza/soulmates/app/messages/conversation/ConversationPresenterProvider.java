/*
 * Builds the ConversationViewModelFactory from the ConversationViewModelModule. get resolves an
 * ApiRepository, ProfileManager, MessageStore and AnalyticsManager from their providers, then
 * passes them with the module to provideConversationPresenter, which asks the module for the
 * factory and rejects a null result. The module is held directly, while the four dependencies stay
 * behind providers and are fetched again on each get.
 */
package com.cynoza.soulmates.app.messages.conversation;

import app.api.ApiRepository;
import app.analytics.AnalyticsManager;
import app.di.service.ProfileManager;
import javax.inject.Provider;

public final class ConversationPresenterProvider implements dagger.internal.Factory<ConversationViewModelFactory> {
    private final ConversationViewModelModule module;
    private final Provider<ApiRepository> repositoryProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<MessageStore> messageStoreProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public ConversationPresenterProvider(ConversationViewModelModule module, Provider<ApiRepository> repositoryProvider,
                                         Provider<ProfileManager> profileManagerProvider, Provider<MessageStore> messageStoreProvider,
                                         Provider<AnalyticsManager> analyticsManagerProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.messageStoreProvider = messageStoreProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public ConversationViewModelFactory get() {
        // Providers are resolved left to right in the argument order the module method expects,
        // and all of them before the module is called.
        return provideConversationPresenter(module, repositoryProvider.get(), profileManagerProvider.get(), messageStoreProvider.get(), analyticsManagerProvider.get());
    }

    /**
     * Static, so the factory can be built from dependencies already resolved without an instance
     * of this class.
     */
    public static ConversationViewModelFactory provideConversationPresenter(ConversationViewModelModule conversationViewModelModule, ApiRepository apiRepository, ProfileManager profileManager, MessageStore messageStore, AnalyticsManager analyticsManager) {
        ConversationViewModelFactory conversationViewModelFactory = conversationViewModelModule.provideViewModelFactory(apiRepository, profileManager, messageStore, analyticsManager);
        // Throws NullPointerException with this message if provideViewModelFactory returns null.
        dagger.internal.Preconditions.checkNotNull(conversationViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
        return conversationViewModelFactory;
    }
}
