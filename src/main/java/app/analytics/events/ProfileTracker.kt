/*
 * Records profile screen events. The toggle methods take the new state and route to private
 * action, origin or navigation helpers, so callers pass a flag instead of choosing, for example,
 * block or unblock themselves. The content section methods go through logContentBlock, which sends
 * a shared expanded event followed by one that names the section. Message taps also send an origin
 * event.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class ProfileTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    companion object

    private fun logBlock() {
        logProfileAction("block")
    }

    private fun logHide() {
        logProfileAction("hide")
    }

    private fun logProfileLike() {
        logProfileAction("like")
    }

    private fun logSimilarSoulmateOrigin() {
        val category = "origin"
        val action = "profile"
        log(category, action, "similar_soulmate")
    }

    /**
     * The label is own.similar_soulmate, under category origin and action profile.
     */
    private fun logOwnSimilarSoulmateOrigin() {
        log("origin", "profile", joinPath("own", "similar_soulmate"))
    }

    private fun logUnblock() {
        logProfileAction("unblock")
    }

    private fun logUnhide() {
        logProfileAction("unhide")
    }

    private fun logUnlike() {
        logProfileAction("unlike")
    }

    private fun logProfileNavigation() {
        log("navigation", "profile")
    }

    private fun logOwnProfileNavigation() {
        log("navigation", "profile", "own")
    }

    /**
     * true sends label block and false sends unblock, both under action profile.
     */
    fun logBlockToggle(enabled: Boolean) {
        if (enabled) {
            logBlock()
        } else {
            logUnblock()
        }
    }

    /**
     * true sends hide and false sends unhide.
     */
    fun logHideToggle(enabled: Boolean) {
        if (enabled) {
            logHide()
        } else {
            logUnhide()
        }
    }

    /**
     * true sends like and false sends unlike.
     */
    fun logProfileLikeToggle(enabled: Boolean) {
        if (enabled) {
            logProfileLike()
        } else {
            logUnlike()
        }
    }

    /**
     * Sends the action event first, then an origin event for the conversation labelled profile.
     */
    fun logProfileMessage() {
        log("action", "profile", "message")
        log("origin", "conversation", "profile")
    }

    /**
     * true means the user's own profile and logs label own; false logs the profile view with no
     * label.
     */
    fun logProfileNavToggle(enabled: Boolean) {
        if (enabled) {
            logOwnProfileNavigation()
        } else {
            logProfileNavigation()
        }
    }

    fun logFinally() {
        logContentBlock("finally")
    }

    fun logInterests() {
        logContentBlock("interests")
    }

    fun logLifestyle() {
        logContentBlock("lifestyle")
    }

    fun logLookingFor() {
        logContentBlock("looking for")
    }

    fun logPersonality() {
        logContentBlock("personality")
    }

    fun logSubscriptionOrigin() {
        log("origin", "subscription", "profile")
    }

    fun logValues() {
        logContentBlock("values")
    }

    private fun logProfileAction(action: String) {
        log("action", "profile", action)
    }

    fun logAppearance() {
        logContentBlock("appearance")
    }

    fun logBackground() {
        logContentBlock("background")
    }

    fun logProfileEducation() {
        logContentBlock("education")
    }

    /**
     * Sends two events for each expansion. The first, content_block_expanded, is the same for
     * every section. The second is content.<key>; for example, logLookingFor yields
     * content.looking for, with the space kept.
     */
    private fun logContentBlock(content: String) {
        log("navigation", "profile", "content_block_expanded")
        log("navigation", "profile", joinPath("content", content))
    }

    fun logAbout() {
        logContentBlock("about")
    }

    /**
     * true logs own.similar_soulmate and false logs similar_soulmate, both as origin events under
     * profile.
     */
    fun logSimilarSoulmateToggle(enabled: Boolean) {
        if (enabled) {
            logOwnSimilarSoulmateOrigin()
        } else {
            logSimilarSoulmateOrigin()
        }
    }
}
