/*
 * Logs the in-app update dialog and the user's cancel or complete choice, each as a label-less
 * event under category in_app_updates.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class InAppUpdateTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    fun logCancelUpdate() {
        log("in_app_updates", "cancel_update")
    }

    fun logCompleteUpdate() {
        log("in_app_updates", "complete_update")
    }

    fun logUpdateDialog() {
        log("in_app_updates", "dialog")
    }
}
