/*
 * Fixed plan ids in a set order, plus a map from each id to a display label and a price number.
 */
package com.cynoza.soulmates.app.subscription.model

object SubscriptionPlans {

    val planIds = arrayListOf(
        "1week",
        "1month_v1",
        "3months_v1",
        "6months_v1"
    )

    /**
     * Keys are taken from planIds by position, so reordering that list changes which label and
     * amount each id receives.
     */
    val prices = hashMapOf(
            planIds[0] to Pair("1 week", 11.99),
            planIds[1] to Pair("1 month", 42.99),
            planIds[2] to Pair("3 months", 84.99),
            planIds[3] to Pair("6 months", 124.99)
    )

}
