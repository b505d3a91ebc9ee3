/*
 * Wraps the JSON "matching_result" object, parsed as a MatchingResult.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName

data class MatchesResponse(

    @SerializedName("matching_result")
    val matchingResult: MatchingResult

)
