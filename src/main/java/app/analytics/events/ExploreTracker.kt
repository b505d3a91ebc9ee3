/*
 * Logs explore tab events: list navigation, likes and unlikes, banner taps, and subscription and
 * conversation origins. Like and unlike events put the list name into the action, as
 * explore.<view>, with like or unlike as the label. Most other events here keep a fixed action and
 * vary the label.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class ExploreTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    companion object

    private fun logExploreView(explore: String) {
        log("navigation", "explore", explore)
    }

    fun logLikeToggle(enabled: Boolean, view: String) {
        if (enabled) {
            logLike(view)
        } else {
            logUnlike(view)
        }
    }

    fun logMatches() {
        logExploreView("matches")
    }

    fun logSearch() {
        logExploreView("search")
    }

    /**
     * Sends the action event before the subscription origin event.
     */
    fun logSubscribeTapped() {
        log("action", "explore", "subscribe")
        log("origin", "subscription", "explore")
    }

    private fun logActionEvent(action: String, label: String) {
        log("action", action, label)
    }

    /**
     * For view matches, this sends category action, action explore.matches and label like.
     */
    private fun logLike(view: String) {
        val label = "like"
        logActionEvent(joinPath("explore", view), label)
    }

    private fun logUnlike(view: String) {
        val label = "unlike"
        logActionEvent(joinPath("explore", view), label)
    }

    fun logMatchesBanner() {
        val action = "explore"
        // The label becomes matches.banner.matches_options.
        logActionEvent(action, joinPath("matches", "banner", "matches_options"))
    }

    /**
     * Labels the conversation origin with the list it came from, e.g. explore.search.
     */
    fun logConversationExplore(view: String) {
        val category = "origin"
        val action = "conversation"
        log(category, action, joinPath("explore", view))
    }

    fun logFindProfile() {
        val category = "action"
        val action = "find"
        val label = "profile"
        log(category, action, label)
    }
}
