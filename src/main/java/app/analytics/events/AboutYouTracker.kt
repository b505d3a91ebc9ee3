/*
 * Records taps on the sections of the about-you screen, which is reached from the more tab, as
 * navigation events. Each section method passes a fixed key to logAboutAction. logAboutNavigation
 * sends the bare about_you label for the screen itself.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class AboutYouTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    fun logAboutBackground() {
        logAboutAction("background")
    }

    fun logEducationAndCareer() {
        logAboutAction("education_and_career")
    }

    fun logAboutFinally() {
        logAboutAction("finally")
    }

    fun logAboutInterests() {
        logAboutAction("interests")
    }

    fun logAboutLifestyle() {
        logAboutAction("lifestyle")
    }

    fun logAboutPersonality() {
        logAboutAction("personality")
    }

    fun logAboutValues() {
        logAboutAction("values")
    }

    fun logAboutNavigation() {
        log("navigation", "more", "about_you")
    }

    fun logAboutYourDetails() {
        logAboutAction("your_details")
    }

    /**
     * Prefixes the key with about_you and a dot. For example, "values" becomes the label
     * about_you.values, sent under category navigation and action more.
     */
    private fun logAboutAction(action: String) {
        var category = "navigation"
        var screen = "more"
        log(category, screen, joinPath("about_you", action))
    }
}
