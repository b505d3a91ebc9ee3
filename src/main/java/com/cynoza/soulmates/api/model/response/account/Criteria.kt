/*
 * Six boolean flags that ProfileCompleteness nests under "criteria"; each is bound by
 * SerializedName, so renaming a Kotlin property leaves its JSON key unchanged.
 */
package com.cynoza.soulmates.api.model.response.account

import com.google.gson.annotations.SerializedName

data class Criteria(
        @SerializedName("hasNarrative") val hasNarrative: Boolean,
        @SerializedName("hasPicture") val hasPicture: Boolean,
        @SerializedName("hasActivated") val hasActivated: Boolean,
        @SerializedName("hasExposed") val hasExposed: Boolean,
        @SerializedName("hasLocation") val hasLocation: Boolean,
        @SerializedName("hasSubscription") val hasSubscription: Boolean
)
