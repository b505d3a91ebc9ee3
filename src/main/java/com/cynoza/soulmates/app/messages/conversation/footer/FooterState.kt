/*
 * The footer variants updateState chooses between, including hiding all of them.
 */
package com.cynoza.soulmates.app.messages.conversation.footer

enum class FooterState {
    SHOW_SEND_CUSTOM_MESSAGE,
    SHOW_FIXED_MESSAGES,
    SHOW_SUBSCRIPTION_PROMPT,
    HIDE_ALL
}
