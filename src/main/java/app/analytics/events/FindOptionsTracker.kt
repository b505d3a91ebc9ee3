/*
 * Records which filter the user opens on the find options screen, with one public method per
 * filter. Each method passes a fixed hyphenated key to logFindOption. All filter events share
 * category navigation and action find_options, so only the label tells the filters apart.
 * logNavigation sends the screen view without a label, and logSubscribe sends an action event
 * followed by a subscription origin event.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class FindOptionsTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    companion object

    /**
     * Sends two events in order: the subscribe action on find_options, then an origin event naming
     * find_options as the start of the subscription flow.
     */
    fun logSubscribe() {
        val category = "action"
        val action = "find_options"
        val label = "subscribe"
        log(category, action, label)
        log("origin", "subscription", "find_options")
    }

    fun logUsername() {
        logFindOption("username")
    }

    fun logNavigation() {
        log("navigation", "find_options")
    }

    /**
     * The keys use hyphens, such as viewed-you. The labels sent by FindSimpleOptionsTracker and
     * MatchingOptionsTracker are hyphenated in the same way.
     */
    fun logViewedYou() {
        logFindOption("viewed-you")
    }

    fun logWantChildren() {
        logFindOption("want-children")
    }

    fun logWorkTime() {
        logFindOption("work-time")
    }

    fun logYouLike() {
        logFindOption("you-like")
    }

    fun logBody() {
        logFindOption("body")
    }

    fun logCooking() {
        logFindOption("cooking")
    }

    fun logCountry() {
        logFindOption("country")
    }

    fun logDiet() {
        logFindOption("diet")
    }

    fun logAlcohol() {
        logFindOption("alcohol")
    }

    fun logEducation() {
        logFindOption("education")
    }

    fun logEyeColour() {
        logFindOption("eye-colour")
    }

    fun logHair() {
        logFindOption("hair")
    }

    /**
     * The label sent is current-children-status, not a key derived from the method name.
     */
    fun logChildrenStatus() {
        logFindOption("current-children-status")
    }

    fun logHasPhoto() {
        logFindOption("has-photo")
    }

    /**
     * Minimum and maximum height are separate methods, each sending one event.
     * FindSimpleOptionsTracker, by contrast, sends both age bounds from a single call.
     */
    fun logHeightMax() {
        logFindOption("height-max")
    }

    fun logHeightMin() {
        logFindOption("height-min")
    }

    fun logIncome() {
        logFindOption("income")
    }

    fun logJoinedDaysAgo() {
        logFindOption("joined-days-ago")
    }

    fun logKeyword() {
        logFindOption("keyword")
    }

    fun logLanguage() {
        logFindOption("language")
    }

    fun logLoggedInDaysAgo() {
        logFindOption("logged-in-days-ago")
    }

    fun logLikeYou() {
        logFindOption("like-you")
    }

    fun logLookingFor() {
        logFindOption("looking-for")
    }

    fun logMessaged() {
        logFindOption("messaged")
    }

    fun logOccupation() {
        logFindOption("occupation")
    }

    fun logOnlineNow() {
        logFindOption("online-now")
    }

    fun logRecentlyUpdated() {
        logFindOption("recently-updated")
    }

    fun logRelationshipStatus() {
        logFindOption("relationship-status")
    }

    fun logReligion() {
        logFindOption("religion")
    }

    fun logSmoke() {
        logFindOption("smoke")
    }

    /**
     * Sends the key as the label unchanged, with no prefix. For example, logHeightMin sends label
     * height-min.
     */
    private fun logFindOption(option: String) {
        log("navigation", "find_options", option)
    }
}
