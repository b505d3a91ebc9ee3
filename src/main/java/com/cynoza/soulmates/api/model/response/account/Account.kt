/*
 * Holds the account record that Gson reads from JSON, with permissions, details, completeness and
 * subscription nested under one root. The two email strings stay private behind getEmail, which
 * treats null and "" alike: email "" with pendingEmail "x@y" gives "x@y".
 */
package com.cynoza.soulmates.api.model.response.account

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * Subscription is the only var, so it can be replaced on an existing instance while every other
 * field stays fixed.
 */
data class Account(
        @SerializedName("hidden") val hidden: Boolean,
        @SerializedName("profileCompleteness") val profileCompleteness: ProfileCompleteness? = null,
        @SerializedName("permissions") val permissions: Permissions,
        @SerializedName("details") val details: Details? = null,
        @SerializedName("subscription") var subscription: Subscription,
        @SerializedName("pendingEmail") private val pendingEmail: String? = null,
        @SerializedName("email") private val email: String? = null,
        @SerializedName("username") val username: String? = null
) {

    // Falls back to the pending address while the confirmed one is missing
    fun getEmail(): String? = if (TextUtils.isEmpty(email)) pendingEmail else email

}
