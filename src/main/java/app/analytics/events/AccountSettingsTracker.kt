/*
 * Sends events for the your account area under the more tab. Deletion and username changes go out
 * as action events labelled your account.<key>, while opening the area is a navigation event.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class AccountSettingsTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    fun logAccountDeletion() {
        logAccountAction(joinPath("your account", "account_deletion"))
    }

    fun logUsernameChange() {
        logAccountAction(joinPath("your account", "username_change"))
    }

    fun logYourAccountNavigation() {
        log("navigation", "more", "your account")
    }

    /**
     * Takes a label that is already joined, so callers build the your account prefix themselves.
     */
    private fun logAccountAction(action: String) {
        val category = "action"
        val screen = "more"
        log(category, screen, action)
    }
}
