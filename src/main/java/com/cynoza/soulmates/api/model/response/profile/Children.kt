/*
 * Two optional text fields about children, read by Gson; a missing JSON key leaves its field null.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Children(
    @SerializedName("currentChildrenStatus") val currentChildrenStatus: String? = null,
    @SerializedName("wantChildren") val wantChildren: String? = null
)
