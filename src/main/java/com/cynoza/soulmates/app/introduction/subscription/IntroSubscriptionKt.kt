/*
 * Opens IntroSubscriptionActivity from any activity, with the result returned under request code
 * 1007.
 */
package com.cynoza.soulmates.app.introduction.subscription

import android.app.Activity
import android.content.Intent

fun Activity.startIntroSubscriptionActivityForResult() {
    startActivityForResult(Intent(this, IntroSubscriptionActivity::class.java), 1007)
}
