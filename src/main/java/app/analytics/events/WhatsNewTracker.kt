/*
 * Logs the what's new screen. Like toggles and banner taps are action events sent through
 * logWhatsNewAction. Opening a profile or conversation sends an origin event labelled whats_new.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class WhatsNewTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    private fun logLikeAction() {
        logWhatsNewAction("like")
    }

    private fun logUnlikeAction() {
        logWhatsNewAction("unlike")
    }

    fun logWhatsNewConversation() {
        log("origin", "conversation", "whats_new")
    }

    fun logWhatsNewBanner() {
        var section = "banner"
        var label = "your_matches"
        // The label becomes banner.your_matches.
        label = joinPath(section, label)
        logWhatsNewAction(label)
    }

    fun logWhatsNewProfile() {
        log("origin", "profile", "whats_new")
    }

    fun logWhatsNewNavigation() {
        log("navigation", "whats_new")
    }

    /**
     * true logs like and false logs unlike, both under action whats_new.
     */
    fun logWhatsNewToggle(newValue: Boolean) {
        if (newValue) {
            logLikeAction()
        } else {
            logUnlikeAction()
        }
    }

    private fun logWhatsNewAction(action: String) {
        var category = "action"
        val screen = "whats_new"
        log(category, screen, action)
    }
}
