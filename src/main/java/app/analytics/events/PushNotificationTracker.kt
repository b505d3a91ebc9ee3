/*
 * Logs which push notification type was acted on. Each method passes a fixed key to logPushAction.
 * That sends a non-interactive event under category action and action pn, rather than the
 * interactive log used elsewhere.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class PushNotificationTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    fun logCustomMessage() {
        logPushAction("custom-message")
    }

    fun logLike() {
        logPushAction("like")
    }

    fun logLink() {
        logPushAction("link")
    }

    fun logMatches() {
        logPushAction("matches")
    }

    fun logMessage() {
        logPushAction("message")
    }

    fun logUploadProfilePhoto() {
        logPushAction("upload_profile_photo")
    }

    fun logViews() {
        logPushAction("views")
    }

    fun logYourDetails() {
        logPushAction("your_details")
    }

    /**
     * Uses sendEventNoInteraction, so these events go through trackNonInteractiveEvent, not
     * trackEvent.
     */
    private fun logPushAction(action: String) {
        sendEventNoInteraction("action", "pn", action)
    }
}
