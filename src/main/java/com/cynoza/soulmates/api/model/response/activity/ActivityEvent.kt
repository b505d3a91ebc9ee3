/*
 * Pairs a member with the date of one activity event parsed from JSON.
 */
package com.cynoza.soulmates.api.model.response.activity

import com.google.gson.annotations.SerializedName
import java.util.Date

class ActivityEvent(@SerializedName("member") val member: Member,
                    @SerializedName("date") val date: Date)
