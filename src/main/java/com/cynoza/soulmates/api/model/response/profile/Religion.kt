/*
 * Nullable religion type and importance strings that Gson reads from profile JSON.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Religion constructor(

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("importance")
	val importance: String? = null
)
