package com.cynoza.soulmates.app.messages.conversation

import com.cynoza.soulmates.api.model.response.activity.Member

/**
 * Lets parts of the conversation screen get the other member and ask the screen to refresh.
 */
interface ConversationHost {
    /**
     * Returns a non-null Member, so implementers must already hold one when this is called.
     */
    fun getCorrespondent(): Member

    fun reload()
}
