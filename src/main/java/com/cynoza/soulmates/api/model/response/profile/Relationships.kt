/*
 * Gson reads a profile's relationship details into this holder, and any field whose key is missing
 * from the JSON stays null.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Relationships constructor(

	@SerializedName("children")
	val children: Children? = null,

	@SerializedName("relationshipStatus")
	val relationshipStatus: String? = null,

	@SerializedName("lookingFor")
	val lookingFor: java.util.ArrayList<String>? = null
)
