package app.analytics.events

/**
 * The explore lists report opening a conversation and toggling a like, each with the list's name.
 */
interface ExploreEventListener {
    fun trackEvent(view: String)
    fun trackEventWithStatus(refreshing: Boolean, view: String)
}
