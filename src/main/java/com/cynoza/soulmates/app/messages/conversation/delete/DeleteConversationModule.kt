/*
 * Dagger module that builds the delete dialog's factory from the API client, giving its repository
 * a fresh RxSchedulers instance on each call.
 */
package com.cynoza.soulmates.app.messages.conversation.delete

import app.api.ApiRepository
import app.scheduling.RxSchedulers
import dagger.Module
import dagger.Provides

@Module
class DeleteConversationModule {
    @Provides
    fun provideFactory(apiClient: ApiRepository): DeleteConversationViewModelFactory {
        val repository =
            DeleteConversationRepository(
                apiClient,
                RxSchedulers()
            )
        return DeleteConversationViewModelFactory(
            repository
        )
    }
}
