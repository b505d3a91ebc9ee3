/*
 * Subscription id with its start and end dates, all kept as nullable strings with no date parsing
 * here.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Latest(
	@SerializedName("endDate") val endDate: String? = null,
	@SerializedName("subscriptionId") val subscriptionId: String? = null,
	@SerializedName("startDate") val startDate: String? = null
)
