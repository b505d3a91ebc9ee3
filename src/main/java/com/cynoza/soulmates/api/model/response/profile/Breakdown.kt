/*
 * Groups a ForwardItem list and a BackwardItem list; either is null, not empty, when its key is
 * absent.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Breakdown (
        @SerializedName("forward") val forward: List<ForwardItem>? = null,
        @SerializedName("backward") val backward: List<BackwardItem>? = null
)
