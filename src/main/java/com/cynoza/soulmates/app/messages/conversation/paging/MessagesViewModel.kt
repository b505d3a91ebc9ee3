/*
 * Holds the paged message list and the LiveData read by the conversation screen, built in init
 * from a MessagePageSourceFactory. init must run before messages or retry are used, since both
 * rely on lateinit fields. Every 15 seconds, on the Android main thread, it calls loadAround(0) on
 * the current list, and retry forwards to the newest page source.
 */
package com.cynoza.soulmates.app.messages.conversation.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.viewmodel.DisposableViewModel
import app.viewmodel.PagedListConfigs
import com.cynoza.soulmates.api.model.response.activity.Member
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class MessagesViewModel(private val repository: ConversationRepository) : DisposableViewModel() {

    lateinit var messages: LiveData<PagedList<Any>>

    private lateinit var dataSourceFactory: MessagePageSourceFactory

    val logger = repository.logger

    val viewState = MutableLiveData<ViewState>()
    val canned = MutableLiveData<Boolean>()
    val correspondent = MutableLiveData<Member>()

    fun init(conversationId: String?) {
        val config = PagedListConfigs.createConfig()
        dataSourceFactory = MessagePageSourceFactory(getDisposables(), viewState, correspondent, canned, repository, conversationId)
        messages = LivePagedListBuilder(dataSourceFactory, config).build()

        // Each call to init adds another interval, and the loop runs until the view model's
        // disposables are cleared.
        val timeLoop = Flowable
                .interval(15L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe { scrollToLatest() }
        getDisposables().add(timeLoop)
    }

    fun retry() {
        // Does nothing until the factory's postValue has delivered a source.
        dataSourceFactory.sourceLiveData.value?.retryInitial()
    }

    // asks the paged list to load around the first item
    private fun scrollToLatest() {
        val messagesPages = messages.value
        if (messagesPages != null && messagesPages.size > 0) {
            messagesPages.loadAround(0)
        }
    }

}
