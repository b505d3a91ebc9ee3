/*
 * Gson model of one news-feed event: a member, a date, a type string and a raw data string, each
 * read from a differently named JSON key.
 */
package com.cynoza.soulmates.api.model.response.news.feed

import com.google.gson.annotations.SerializedName
import com.cynoza.soulmates.api.model.response.activity.Member
import java.util.Date

class EventResult(
        @SerializedName("serializedMember") val member: Member,
        @SerializedName("date") val timestamp: Date,
        @SerializedName("eventType") val type: String,
        @SerializedName("eventData") val data: String
)
