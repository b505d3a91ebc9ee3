/*
 * Gson maps the JSON "payload" object onto an Account, exposed as account.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName
import com.cynoza.soulmates.api.model.response.account.Account

data class AccountResponse(

    @SerializedName("payload")
    val account: Account

)
