/*
 * Subscription state whose stripePayments property is read from the lowercase JSON key
 * "stripepayments".
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Subscription constructor(

	@SerializedName("current")
	val current: Boolean,

	@SerializedName("stripepayments")
	val stripePayments: StripePayments
)
