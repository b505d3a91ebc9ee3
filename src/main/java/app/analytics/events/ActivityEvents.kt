/*
 * Logs navigation within the activity tab and to the blocked and hidden user lists reached from
 * more. logProfileActivity is the only event here with category action.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class ActivityEvents(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    fun logBlockedUsers() {
        log("navigation", "more", "blocked_users")
    }

    fun logHiddenUsers() {
        log("navigation", "more", "hidden_users")
    }

    fun logLikes() {
        logActivity("likes")
    }

    /**
     * Files each list key under category navigation and action activity, e.g. mutual_likes.
     */
    private fun logActivity(activity: String) {
        log("navigation", "activity", activity)
    }

    fun logMutualLikes() {
        logActivity("mutual_likes")
    }

    fun logProfileActivity() {
        log("action", "activity", "profile")
    }

    fun logViews() {
        logActivity("views")
    }

    fun logYouLiked() {
        logActivity("you_liked")
    }

    fun logYouViewed() {
        logActivity("you_viewed")
    }
}
