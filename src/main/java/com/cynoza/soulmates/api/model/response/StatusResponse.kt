/*
 * Wraps the JSON "status" object, which Gson parses into a StatusResult.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName

data class StatusResponse(@SerializedName("status")
                          val status: StatusResult)
