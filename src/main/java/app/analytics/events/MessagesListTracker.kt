/*
 * Logs the messages list screen. Its dotted name messages.listview is built once in init and
 * reused by the list action and origin events.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class MessagesListTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    /**
     * Holds messages.listview. It serves as the action for list taps and as the label for origin
     * events.
     */
    private val messagesListPath: String

    init {
        this.messagesListPath = joinPath("messages", "listview")
    }

    /**
     * Sends the conversation tap first, then marks the list as where the conversation started.
     */
    fun logConversationOpened() {
        log("action", this.messagesListPath, "conversation")
        log("origin", "conversation", this.messagesListPath)
    }

    fun logBannerMatches() {
        val label = joinPath("banner", "your_matches")
        log("action", this.messagesListPath, label)
    }

    fun logSubscribeFromList() {
        log("action", this.messagesListPath, "subscribe")
        log("origin", "subscription", this.messagesListPath)
    }

    /**
     * Passes messages and listview as category and action, rather than the joined path.
     */
    fun logMessagesListView() {
        log("messages", "listview")
    }
}
