/*
 * Creates a fresh MessagePageSource whenever the paging library asks, passing the same shared
 * disposables, LiveData, repository and conversation id. Each new source is posted to
 * sourceLiveData so callers such as the view model's retry reach the latest one. postValue applies
 * the value asynchronously, so it may briefly still hold the previous source.
 */
package com.cynoza.soulmates.app.messages.conversation.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.cynoza.soulmates.api.model.response.activity.Member
import io.reactivex.disposables.CompositeDisposable

class MessagePageSourceFactory(
        private val compositeDisposable: CompositeDisposable,
        private val viewState: MutableLiveData<ViewState>,
        private val correspondent: MutableLiveData<Member>,
        private val canned: MutableLiveData<Boolean>,
        private val repository: ConversationRepository,
        private val conversationId: String?
) : DataSource.Factory<Int, Any>() {

    val sourceLiveData: MutableLiveData<MessagePageSource> = MutableLiveData<MessagePageSource>()

    override fun create(): DataSource<Int, Any> {
        val latestSource = MessagePageSource(compositeDisposable, viewState, correspondent, canned, repository, conversationId)
        sourceLiveData.postValue(latestSource)
        return latestSource
    }

}
