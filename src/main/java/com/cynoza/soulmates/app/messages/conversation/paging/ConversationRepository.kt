/*
 * Fetches conversation pages through ApiRepository and turns each response into a
 * ProcessedConversation for the page source. Requests subscribe on the io scheduler and observe on
 * the main-thread scheduler, so process and processConversationUntil run on the main-thread
 * scheduler once the response arrives. process builds a list of messages interleaved with DateItem
 * headers and an optional NewMessagesItem marker. It carries lastDateHeader from one call to the
 * next so that a day spanning a page boundary gets its header once. The carried header assumes
 * pages are processed in increasing order on the same repository, and page 0 ignores it.
 */
package com.cynoza.soulmates.app.messages.conversation.paging

import app.analytics.events.ConversationTracker
import app.api.ApiRepository
import app.api.ResultHandler
import app.scheduling.SchedulerProvider
import app.ui.datetime.DateFormats
import com.cynoza.soulmates.api.model.response.ConversationResponse
import com.cynoza.soulmates.api.model.response.Response
import com.cynoza.soulmates.api.model.response.mailbox.Message
import com.cynoza.soulmates.api.model.response.mailbox.ProcessedConversation
import com.cynoza.soulmates.app.messages.conversation.list.date.DateItem
import com.cynoza.soulmates.app.messages.conversation.newmessages.NewMessagesItem
import io.reactivex.Completable
import io.reactivex.disposables.Disposable

class ConversationRepository(
        private val apiClient: ApiRepository,
        private val schedulers: SchedulerProvider,
        val logger: ConversationTracker
) {

    private val dateFormatter = DateFormats()

    /**
     * Header of the oldest message of the last page processed, which the next call to process
     * reads as the newer page's header; processConversationUntil does not touch it.
     */
    private var lastDateHeader: DateItem? = null

    /**
     * The returned Disposable cancels the request; the result or the error reaches callback
     * through ConversationObserver.
     */
    fun loadPage(conversationId: String, page: Int, callback: ResultHandler<ProcessedConversation>): Disposable {
        return apiClient.getConversation(conversationId, page)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .map(::process)
                .subscribeWith(ConversationObserver(callback))
    }

    /**
     * Subscribing on the io scheduler makes the action wrapped by the completable run there;
     * completion itself is not observed.
     */
    fun scheduleRetry(retryCompletable: Completable): Disposable {
        return retryCompletable.subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe()
    }

    /**
     * Always fetches page 0 and keeps only the messages before lastMessageId, which is how newer
     * messages are polled.
     */
    fun loadMessagesUntil(conversationId: String, lastMessageId: String, callback: ResultHandler<ProcessedConversation>): Disposable {
        return apiClient.getConversation(conversationId, 0)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .map { processConversationUntil(it, lastMessageId) }
                .subscribeWith(ConversationRetryObserver(callback))
    }

    private fun process(response: Response<ConversationResponse>): ProcessedConversation {
        val conversation = response.result.conversation

        val conversationMessages = conversation.messages

        // Read before reversing; an empty message list throws here, and the error reaches the
        // observer's onError.
        val latestMessageId = conversationMessages[0].id

        // items are built in reversed message order and reversed back at the end
        val messages = conversationMessages.reversed()
        val allItems = ArrayList<Any>()
        // True when any message on this page is canned.
        val canned = messages.firstOrNull { it.canned } != null
        val newMessagesCount = conversation.newMessageCount
        // Pages are numbered from 0, so with 3 pages the last page is page 2.
        val wasLastPageReached = conversation.page == conversation.pagesCount - 1
        val lastPageFirstMessage = messages[0]
        // the newer page leaves out the header of its oldest day: it follows this page's messages unless they end on that day
        val newerPageHeader = lastDateHeader.takeIf { conversation.page > 0 }
        // During the loop lastDateHeader holds the previous message's header, starting from the
        // oldest message, so the oldest day's header is not emitted by the loop itself.
        lastDateHeader = lastPageFirstMessage.toDateHeader()
        // Nothing older follows the last page, so its oldest day's header is added here.
        if (wasLastPageReached) {
            allItems.add(lastDateHeader!!)
        }

        messages.forEach {
            val header = it.toDateHeader()

            // Uses DateItem equals; a header is added before the first message of each new day in
            // oldest-first order.
            if (lastDateHeader != header) {
                allItems.add(header)
                lastDateHeader = header
            }
            allItems.add(it)
        }
        // Example: if the newer page's oldest day is D and this page's newest message is also on
        // D, lastDateHeader equals D and no extra header is added.
        if (newerPageHeader != null && newerPageHeader != lastDateHeader) {
            allItems.add(newerPageHeader)
        }
        // Reset to this page's oldest header so the next, older page receives it as
        // newerPageHeader.
        lastDateHeader = lastPageFirstMessage.toDateHeader()
        // After reversing, items are newest-first and each header follows the messages of its day.
        allItems.reverse()

        if (newMessagesCount > 0) {
            // insert the marker right after the last new message
            var messagesLeft = newMessagesCount
            var i = 0
            // Example: items [msgA, msgB, header, msgC] with 2 new messages stop at i = 2, so the
            // marker lands between msgB and the header; if the count exceeds the messages, i
            // reaches size and the marker is appended.
            while (messagesLeft > 0 && i < allItems.size) {
                if (allItems[i] is Message) {
                    messagesLeft--
                }
                i++
            }
            allItems.add(i, NewMessagesItem)
        }

        return ProcessedConversation(
                conversation.pagesCount,
                conversation.page,
                latestMessageId,
                allItems,
                conversation.correspondent,
                canned,
                conversation.newMessageCount)
    }

    /**
     * Keeps messages in response order up to lastMessageId, excluding it; if the id is absent,
     * every message on the page is kept. No headers or marker are added, and canned is reported
     * false.
     */
    private fun processConversationUntil(response: Response<ConversationResponse>, lastMessageId: String): ProcessedConversation {
        val conversation = response.result.conversation

        val conversationMessages = conversation.messages

        val latestMessageId = conversationMessages[0].id

        val messages = ArrayList<Any>()

        for (message in conversationMessages) {
            if (message.id == lastMessageId) break
            messages.add(message)
        }

        return ProcessedConversation(
                conversation.pagesCount,
                conversation.page,
                latestMessageId,
                messages,
                conversation.correspondent,
                false,
                conversation.newMessageCount)
    }

    private fun Message.toDateHeader() = DateItem(dateFormatter.formatFullDate(dateTime))

}
