/*
 * Builds a paged LiveData of conversations from a data source factory, which fetches through the
 * repository and reports paging state into stateLiveData. invalidateData and retry act on
 * whichever data source the factory created last, so both do nothing until the first source
 * exists.
 */
package com.cynoza.soulmates.app.mailbox.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.viewmodel.DisposableViewModel
import app.viewmodel.PagedListConfigs
import app.viewmodel.state.PagingState
import com.cynoza.soulmates.api.model.response.mailbox.Conversation

class MailboxViewModel(repository: MailboxRepository) : DisposableViewModel() {

    /**
     * Exposed so the screen can reach the repository's tracker through the view model.
     */
    val logger = repository.logger
    private val stateLiveData = MutableLiveData<PagingState>()
    private val conversationDataSource =
        ConversationDataSourceFactory(getDisposables(), stateLiveData, repository)
    val conversations: LiveData<PagedList<Conversation>> =
        LivePagedListBuilder(conversationDataSource, PagedListConfigs.createConfig()).build()

    val state: MutableLiveData<PagingState> get() = stateLiveData

    fun invalidateData() {
        // Invalidating makes the paged list create a fresh data source, which reloads from the
        // first page.
        conversationDataSource.sourceLiveData.value?.invalidate()
    }

    fun retry() {
        conversationDataSource.sourceLiveData.value?.retry()
    }
}
