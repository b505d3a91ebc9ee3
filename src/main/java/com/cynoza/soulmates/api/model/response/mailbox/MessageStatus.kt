/*
 * String constants for message states, which can be compared with Message.status.
 */
package com.cynoza.soulmates.api.model.response.mailbox

object MessageStatus {
    const val SENDING = "sending"
    const val SENT = "sent"
    const val REJECTED = "rejected"
    const val READ = "read"
}
