/*
 * Holds only the profile's politics answer as a nullable string.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Values constructor(

	@SerializedName("politics")
	val politics: String? = null
)
