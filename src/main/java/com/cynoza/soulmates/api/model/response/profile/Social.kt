/*
 * Holds the hidden, blocked and favourited flags, and the JSON key "favourited" fills the property
 * favorited.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Social (

	@SerializedName("hidden")
	 var hidden: Boolean,

	@SerializedName("blocked")
	var blocked: Boolean,

	@SerializedName("favourited")
	var favorited: Boolean
)
