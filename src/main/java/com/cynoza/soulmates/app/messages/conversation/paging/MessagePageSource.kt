/*
 * Paging data source that loads a conversation page by page through ConversationRepository and
 * reports progress through LiveData. getKey always returns nextPage, so the key is a page number
 * and loadAfter asks for the page after the last one received, until pagesCount is reached.
 * loadBefore polls page 0 for messages newer than lastMessageId. The three inner ResultHandler
 * classes update nextPage, pagesCount, lastMessageId, the correspondent and canned LiveData, and
 * the view state. Each load stores a Completable that repeats it; retryInitial or the 15-second
 * timer in NewMessagesCallback subscribes to that Completable later.
 */
package com.cynoza.soulmates.app.messages.conversation.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource
import app.api.ResultHandler
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.api.model.response.error.Error
import com.cynoza.soulmates.api.model.response.mailbox.ProcessedConversation
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class MessagePageSource(
        private val compositeDisposable: CompositeDisposable,
        private val viewState: MutableLiveData<ViewState>,
        private val correspondent: MutableLiveData<Member>,
        private val canned: MutableLiveData<Boolean>,
        private val repository: ConversationRepository,
        private val conversationId: String?
) : ItemKeyedDataSource<Int, Any>() {

    /**
     * Page to request next, set to a successful page's number plus one.
     */
    var nextPage: Int = 0
    /**
     * Int.MAX_VALUE until the first page arrives, so no loadAfter is refused before the real count
     * is known.
     */
    var pagesCount: Int = Int.MAX_VALUE
    /**
     * Set by the initial page and by each non-empty poll; loadBefore requests nothing while it is
     * null.
     */
    var lastMessageId: String? = null

    /**
     * Repeats the initial load or the latest loadAfter, whichever stored it last; null once the
     * last page is passed.
     */
    private var initialRetry: Completable? = null
    /**
     * Repeats the last loadBefore; only the 15-second timer in NewMessagesCallback subscribes to
     * it.
     */
    private var loadRetry: Completable? = null

    override fun getKey(item: Any): Int = nextPage

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Any>) {
        // Without a conversation id no request is made and the state goes straight to
        // INITIAL_FINISHED.
        if (conversationId != null) {
            postViewState(ViewState.INITIAL_LOADING)
            setInitialRetry(Action { loadInitial(params, callback) }) // save params for the retry
            // Added to the shared CompositeDisposable, so clearing that cancels the request.
            compositeDisposable.add(repository.loadPage(conversationId, 0, InitialPageCallback(callback)))
        } else {
            postViewState(ViewState.INITIAL_FINISHED)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Any>) {
        setLoadRetry(Action { loadBefore(params, callback) }) // save params for the retry
        // loadMessagesUntil uses conversationId!!, so this path needs a non-null id.
        lastMessageId?.let {
            compositeDisposable.add(repository.loadMessagesUntil(conversationId!!, it, NewMessagesCallback(callback)))
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Any>) {
        // Example: with 3 pages, key 2 loads the last page, nextPage becomes 3, and the next call
        // takes the else branch.
        if (params.key < pagesCount) {
            postViewState(ViewState.LOADING)
            compositeDisposable.add(repository.loadPage(conversationId!!, params.key, PageCallback(callback)))
            // Stored in initialRetry, not loadRetry, so retryInitial also repeats a failed later
            // page.
            setInitialRetry(Action { loadAfter(params, callback) }) // save params for the retry
        } else {
            postViewState(ViewState.FINISHED)
            setInitialRetry(null) // no more retries
        }
    }

    fun retryInitial() {
        // The stored Completable runs its action when subscribed on the io scheduler, so the load
        // restarts there.
        initialRetry?.also { compositeDisposable.add(repository.scheduleRetry(it)) }
    }

    private fun resubscribeNewer() {
        loadRetry?.also { compositeDisposable.add(repository.scheduleRetry(it)) }
    }

    private fun setInitialRetry(retryDefinition: Action?) {
        // fromAction defers the action until subscription, so storing it starts no load.
        initialRetry = retryDefinition?.let { Completable.fromAction(it) }
    }

    private fun setLoadRetry(retryDefinition: Action?) {
        loadRetry = retryDefinition?.let { Completable.fromAction(it) }
    }

    private fun postViewState(state: ViewState) {
        // postValue works from any thread, and loadInitial or loadAfter run on the io scheduler
        // when retried.
        viewState.postValue(state)
    }

    /**
     * Delivers the first page and records paging fields; correspondent and canned use setValue,
     * which LiveData allows only on the main thread, and the repository observes on the
     * main-thread scheduler.
     */
    inner class InitialPageCallback(private val callback: LoadInitialCallback<Any>) : ResultHandler<ProcessedConversation> {
        override fun onSuccess(data: ProcessedConversation) {
            callback.onResult(data.messages)
            nextPage = data.page + 1
            pagesCount = data.pagesCount
            lastMessageId = data.lastMessageId

            correspondent.value = data.correspondent
            repository.logger.logMessagesRead(data.newMessages)
            // canned is only set to true, never back to false.
            if (data.canned) {
                canned.value = true
            }
            postViewState(ViewState.INITIAL_FINISHED)
        }

        override fun onIoError(exception: IOException) {
            postViewState(ViewState.INITIAL_NO_INTERNET)
        }

        override fun onApiErrors(errors: List<Error>) {
            // error code 506 is shown as unavailable
            val tooManyErrors = errors.firstOrNull { it.code == 506 } != null
            if (tooManyErrors) {
                postViewState(ViewState.INITIAL_UNAVAILABLE)
            } else {
                postViewState(ViewState.INITIAL_UNKNOWN_ERROR)
            }
        }

        override fun onResponseError(response: Response<*>) {
            postViewState(ViewState.INITIAL_UNKNOWN_ERROR)
        }

        override fun onError(throwable: Throwable) {
            postViewState(ViewState.INITIAL_UNKNOWN_ERROR)
        }
    }

    /**
     * Later pages change neither pagesCount nor lastMessageId, so polling keeps comparing against
     * the id from the first page or the latest poll.
     */
    inner class PageCallback(private val callback: LoadCallback<Any>) : ResultHandler<ProcessedConversation> {
        override fun onSuccess(data: ProcessedConversation) {
            callback.onResult(data.messages)
            nextPage = data.page + 1

            correspondent.value = data.correspondent
            repository.logger.logMessagesRead(data.newMessages)
            postViewState(ViewState.FINISHED)
        }

        override fun onIoError(exception: IOException) {
            postViewState(ViewState.NO_INTERNET)
        }

        override fun onApiErrors(errors: List<Error>) {
            postViewState(ViewState.UNKNOWN_ERROR)
        }

        override fun onResponseError(response: Response<*>) {
            postViewState(ViewState.UNKNOWN_ERROR)
        }

        override fun onError(throwable: Throwable) {
            postViewState(ViewState.UNKNOWN_ERROR)
        }
    }

    /**
     * An empty poll or any error repeats the load after 15 seconds; a non-empty result advances
     * lastMessageId and schedules no repeat.
     */
    inner class NewMessagesCallback(private val callback: LoadCallback<Any>) : ResultHandler<ProcessedConversation> {
        override fun onSuccess(data: ProcessedConversation) {
            if (data.messages.isNotEmpty()) {
                lastMessageId = data.lastMessageId
                callback.onResult(data.messages)

                correspondent.value = data.correspondent
                repository.logger.logMessagesRead(data.newMessages)
                postViewState(ViewState.FETCHED_NEW)
            } else {
                correspondent.value = data.correspondent
                scheduleRetry()
            }
        }

        private fun scheduleRetry() {
            // The timer fires on the Android main thread and resubscribes loadRetry, which calls
            // loadBefore again with the saved params and callback.
            compositeDisposable.add(Completable.timer(15L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe { resubscribeNewer() })
        }

        override fun onIoError(exception: IOException) {
            scheduleRetry()
        }

        override fun onApiErrors(errors: List<Error>) {
            scheduleRetry()
        }

        override fun onResponseError(response: Response<*>) {
            scheduleRetry()
        }

        override fun onError(throwable: Throwable) {
            scheduleRetry()
        }
    }

}
