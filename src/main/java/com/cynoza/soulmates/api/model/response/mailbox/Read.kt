package com.cynoza.soulmates.api.model.response.mailbox

import com.google.gson.annotations.SerializedName

/**
 * Two Gson-mapped read flags for a Message, one for the recipient and one for the sender.
 */
class Read(
        @SerializedName("recipient")
        val recipient: Boolean,
        @SerializedName("sender")
        val sender: Boolean
)
