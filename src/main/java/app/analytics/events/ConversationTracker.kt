/*
 * Records conversation screen events: messages sent and read, option menu choices and taps that
 * open a profile. A tap that leads to a profile first sends an origin event labelled conversation,
 * then the action event, so both arrive in that order. logAvatarToggle uses its flag to choose
 * between the own-avatar path and the other-avatar path.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class ConversationTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    private fun logOwnAvatar() {
        logConversationOrigin()
        logConversationAction(
                joinPath("avatar", "own"))
    }

    private fun logAvatarView() {
        logConversationOrigin()
        logConversationAction("avatar")
    }

    private fun logConversationOrigin() {
        log("origin", "profile", "conversation")
    }

    /**
     * Has no label; the message category is what sets it apart from the conversation action
     * events.
     */
    fun logMessageSent() {
        log("message", "sent")
    }

    fun logDeleteConversation() {
        logOptions("delete_conversation")
    }

    fun logProfileOpened() {
        logConversationOrigin()
        logOptions("profile")
    }

    fun logSubscribeOrigin() {
        log("origin", "subscription", "conversation")
    }

    fun logTitleTapped() {
        logConversationOrigin()
        logConversationAction("title")
    }

    fun logConversationNavigation() {
        log("navigation", "conversation")
    }

    /**
     * Option labels take the form options.<key>, e.g. options.delete_conversation.
     */
    private fun logOptions(option: String) {
        log("action", "conversation",
                joinPath("options", option))
    }

    /**
     * true logs avatar.own and false logs avatar. In both cases the profile origin event is sent
     * first.
     */
    fun logAvatarToggle(enabled: Boolean) {
        if (enabled) {
            logOwnAvatar()
        } else {
            logAvatarView()
        }
    }

    /**
     * Used for avatar and title taps; option menu choices go through logOptions instead.
     */
    private fun logConversationAction(action: String) {
        log("action", "conversation", action)
    }

    // Sends one "read" event for each value from 0 up to, but not including, count
    fun logMessagesRead(count: Int) {
        var i = 0
        // A count of 3 sends three events; a zero or negative count sends none.
        while (i < count) {
            log("message", "read")
            i++
        }
    }
}
