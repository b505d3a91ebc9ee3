/*
 * Gson maps the JSON key "threads" onto a MailboxResult named mailboxResult.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName
import com.cynoza.soulmates.api.model.response.mailbox.MailboxResult

data class MailboxResponse(

    @SerializedName("threads")
    val mailboxResult: MailboxResult

)
