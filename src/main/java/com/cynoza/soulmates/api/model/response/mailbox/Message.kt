/*
 * Holds a single mailbox message as Gson reads it: sender, recipient, text, time, read flags, a
 * status string, and the threadId that links it to its thread.
 */
package com.cynoza.soulmates.api.model.response.mailbox

import com.google.gson.annotations.SerializedName
import com.cynoza.soulmates.api.model.response.activity.Member

import java.util.Date

/**
 * Status stays a plain String rather than an enum. Read is a separate object, so read state is
 * kept apart for recipient and sender instead of in one flag.
 */
data class Message(
        @SerializedName("id")
        val id: String,
        @SerializedName("threadId")
        val threadId: String,
        @SerializedName("canned")
        val canned: Boolean,
        @SerializedName("sender")
        val sender: Member,
        @SerializedName("read")
        val read: Read,
        @SerializedName("text")
        val text: String,
        @SerializedName("latestApprovedInThreadFromSender")
        val latestApprovedInThreadFromSender: Boolean,
        @SerializedName("dateTime")
        val dateTime: Date,
        @SerializedName("latestInThreadFromSender")
        val latestInThreadFromSender: Boolean,
        @SerializedName("disclosed")
        val disclosed: Boolean,
        @SerializedName("recipient")
        val recipient: Member,
        @SerializedName("repliedTo")
        val repliedTo: Boolean,
        @SerializedName("status")
        val status: String
)
