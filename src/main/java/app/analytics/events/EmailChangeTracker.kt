/*
 * Logs the email change flow in the your account area as navigation events under more. Each step
 * is labelled your account.<step> by logEmailAccountNav.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class EmailChangeTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    fun logEmailChanged() {
        logEmailAccountNav("email_changed")
    }

    fun logChangeEmail() {
        logEmailAccountNav("change_email")
    }

    private fun logEmailAccountNav(chat: String) {
        log("navigation", "more", joinPath("your account", chat))
    }
}
