/*
 * Gson reads the "activity_data" JSON object into activityData; unlike its neighbours, it is not a
 * data class.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName
import com.cynoza.soulmates.api.model.response.activity.ActivityResult

class ActivityResponse(

    @SerializedName("activity_data")
    val activityData: ActivityResult

)
