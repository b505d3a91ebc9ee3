package com.cynoza.soulmates.app.messages.conversation

import com.cynoza.soulmates.api.model.response.activity.Member

/**
 * Lets parts of the conversation screen get the other member and ask the screen to refresh.
 */
interface ConversationHost {
    /**
     * Null until the screen knows the other member.
     */
    val correspondent: Member?

    fun reload()
}
