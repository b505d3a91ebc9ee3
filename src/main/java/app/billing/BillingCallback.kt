package app.billing

/**
 * The error int is the billing response code of a failed connection setup.
 */
interface BillingCallback {
    fun onError(code: Int)
}
