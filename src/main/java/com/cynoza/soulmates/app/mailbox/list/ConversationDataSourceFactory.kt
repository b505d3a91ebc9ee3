/*
 * Builds a new ConversationDataSource whenever the paging library asks for one, for example after
 * the current source is invalidated. Each new source gets the same disposable container, view
 * state and repository, and is published through sourceLiveData.
 */
package com.cynoza.soulmates.app.mailbox.list

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.cynoza.soulmates.api.model.response.mailbox.Conversation
import app.viewmodel.state.PagingState
import io.reactivex.disposables.CompositeDisposable

class ConversationDataSourceFactory(
    private val compositeDisposable: CompositeDisposable,
    private val viewState: MutableLiveData<PagingState>,
    private val repository: MailboxRepository
) : DataSource.Factory<Int, Conversation>() {

    val sourceLiveData = MutableLiveData<ConversationDataSource>()

    override fun create(): DataSource<Int, Conversation> {
        val source = ConversationDataSource(
            compositeDisposable,
            viewState,
            repository
        )
        // postValue may be called off the main thread, so observers see the new source on a later
        // main-thread pass, after create has returned it.
        sourceLiveData.postValue(source)
        return source
    }
}
