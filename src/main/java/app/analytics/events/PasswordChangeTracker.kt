/*
 * Logs the password change flow in the your account area as navigation events under more, labelled
 * your account.change_password or your account.password_changed.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class PasswordChangeTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    fun logPasswordChanged() {
        logPasswordAccountNav("password_changed")
    }

    fun logChangePassword() {
        logPasswordAccountNav("change_password")
    }

    private fun logPasswordAccountNav(action: String) {
        var category = "navigation"
        var screen = "more"
        log(category, screen, joinPath("your account", action))
    }
}
