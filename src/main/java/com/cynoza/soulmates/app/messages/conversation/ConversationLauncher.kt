/*
 * Opens ConversationActivity from any Context, passing the conversation id and the correspondent
 * as intent extras under fixed keys; either value may be null.
 */
package com.cynoza.soulmates.app.messages.conversation

import android.content.Context
import android.content.Intent
import com.cynoza.soulmates.api.model.response.activity.Member

fun Context.startConversationActivity(
    conversationId: String?,
    correspondent: Member?
) {
    val intent = Intent(this, ConversationActivity::class.java)

    with(intent) {
        putExtra("conversation_id", conversationId)
        putExtra("correspondent", correspondent)
    }

    startActivity(intent)
}
