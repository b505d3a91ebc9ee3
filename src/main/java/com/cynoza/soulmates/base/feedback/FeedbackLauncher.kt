/*
 * Starts FeedbackActivity with the given rate stored under EXTRA_RATE, where the activity reads it
 * back.
 */
package com.cynoza.soulmates.base.feedback

import android.content.Context
import android.content.Intent

internal const val EXTRA_RATE = "extra_rate"

fun Context.startFeedbackActivity(rate: Int) {
    val intent = Intent(this, FeedbackActivity::class.java)
    intent.putExtra(EXTRA_RATE, rate)
    startActivity(intent)
}
