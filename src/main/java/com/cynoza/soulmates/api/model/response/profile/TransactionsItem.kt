/*
 * One invoice entry in StripePayments.transactions, linking an invoice id and its whole-number
 * value to a subscription id.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class TransactionsItem constructor(

	@SerializedName("date")
	val date: java.util.Date,

	@SerializedName("invoiceId")
	val invoiceId: String,

	@SerializedName("invoiceValue")
	val invoiceValue: Int,

	@SerializedName("subscriptionId")
	val subscriptionId: String
)
