/*
 * Returns a FeedbackActivity's rate, loading it from its intent if not yet read.
 */
package com.cynoza.soulmates.base.feedback

class FeedbackRateReader {

    fun readRate(activity: FeedbackActivity): Int = activity.rate
}
