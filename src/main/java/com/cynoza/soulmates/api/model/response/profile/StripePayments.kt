/*
 * Stripe billing data that Subscription nests under the JSON key "stripepayments"; all maps string
 * keys to Payment records, and transactions holds TransactionsItem entries.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class StripePayments constructor(

	@SerializedName("all")
	val all: java.util.HashMap<String, Payment>,

	@SerializedName("current")
	val current: Boolean,

	@SerializedName("currentId")
	val currentId: String,

	@SerializedName("firstInvoicePending")
	val firstInvoicePending: Boolean,

	@SerializedName("customerId")
	val customerId: String,

	@SerializedName("autoRenew")
	val autoRenew: String,

	@SerializedName("transactions")
	val transactions: List<TransactionsItem>
)
