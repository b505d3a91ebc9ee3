/*
 * Reads only the JSON key "1" into jsonMember1, and Gson skips any other keys.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class SavedSearches constructor(

	@SerializedName("1")
	val jsonMember1: String? = null
)
