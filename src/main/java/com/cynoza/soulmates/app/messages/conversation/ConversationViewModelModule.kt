/*
 * Dagger module that wires the conversation factory: from the injected API client, profile
 * manager, message store and analytics manager it builds four repositories and hands them, with
 * the profile manager, to ConversationViewModelFactory. With no scope annotation on the method,
 * each provision builds new repositories and a new factory.
 */
package com.cynoza.soulmates.app.messages.conversation

import app.api.ApiRepository
import app.di.service.ProfileManager
import app.scheduling.RxSchedulers
import app.analytics.AnalyticsManager
import com.cynoza.soulmates.app.block.BlockRepository
import com.cynoza.soulmates.app.messages.conversation.conversationid.ConversationRepository as StartConversationRepository
import com.cynoza.soulmates.app.messages.conversation.paging.ConversationRepository as GetConversationRepository
import com.cynoza.soulmates.app.messages.conversation.sending.ConversationRepository as SendingConversationRepository
import dagger.Module
import dagger.Provides

@Module
class ConversationViewModelModule {
    @Provides
    fun provideViewModelFactory(
        apiClient: ApiRepository,
        accountManager: ProfileManager,
        sharedPrefs: MessageStore,
        statsManager: AnalyticsManager
    ): ConversationViewModelFactory {
        // One RxSchedulers instance is shared by all four repositories built in this call.
        val schedulers = RxSchedulers()
        // Only the paging repository receives an analytics tracker, taken from the analytics
        // manager.
        val getRepository =
            GetConversationRepository(
                apiClient,
                schedulers,
                statsManager.conversationTracker()
            )
        // The sending repository also gets the MessageStore, which holds one saved text per
        // correspondent id.
        val sendingRepository =
            SendingConversationRepository(
                apiClient,
                sharedPrefs,
                schedulers
            )
        val conversationIdRepository =
            StartConversationRepository(
                apiClient,
                schedulers
            )
        val blockRepository =
            BlockRepository(
                apiClient,
                schedulers
            )
        return ConversationViewModelFactory(
            getRepository,
            sendingRepository,
            conversationIdRepository,
            blockRepository,
            accountManager
        )
    }
}
