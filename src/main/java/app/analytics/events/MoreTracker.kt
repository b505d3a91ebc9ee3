/*
 * Logs the more tab. Each tap goes through logMoreAction as an action event under more with a
 * fixed label. The tab view is a label-less navigation event, and subscribe sends a subscription
 * origin event after its action.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class MoreTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    fun logAppSettings() {
        logMoreAction("app_settings")
    }

    fun logAvatarTapped() {
        logMoreAction("avatar")
    }

    fun logEmailSupport() {
        logMoreAction("email_support")
    }

    fun logSignOutTapped() {
        logMoreAction("sign_out")
    }

    fun logPrivacyPolicy() {
        logMoreAction("privacy_policy")
    }

    /**
     * Sends the same event that logMoreAction would build for subscribe, followed by the origin
     * event.
     */
    fun logMoreSubscribe() {
        val category = "action"
        val screen = "more"
        val label = "subscribe"
        log(category, screen, label)
        log("origin", "subscription", "more")
    }

    fun logTermsOfUse() {
        logMoreAction("terms_of_use")
    }

    fun logMoreNavigation() {
        log("navigation", "more")
    }

    /**
     * For example, logSignOutTapped sends category action, action more and label sign_out.
     */
    private fun logMoreAction(action: String) {
        val category = "action"
        val screen = "more"
        log(category, screen, action)
    }
}
