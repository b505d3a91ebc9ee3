/*
 * Request body of three visibility flags, sent under the keys showOnGuardianObserver,
 * printInNewspaper and showInExtAdvertisements, each as a JSON boolean.
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

data class ChangePublicationsRequest(@SerializedName("showOnGuardianObserver") private val showOnGuardianObserver: Boolean,
                                     @SerializedName("printInNewspaper") private val printInNewspaper: Boolean,
                                     @SerializedName("showInExtAdvertisements") private val showInExtAdvertisements: Boolean)
