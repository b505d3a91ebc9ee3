/*
 * Gives any Context a one-call way to open YourLifestyleActivity with an explicit Intent that
 * carries no extras.
 */
package com.cynoza.soulmates.app.you.info.lifestyle

import android.content.Context
import android.content.Intent

// ---------------------------------------------------------------------------------------------

fun Context.startYourLifestyleActivity() {
    startActivity(Intent(this, YourLifestyleActivity::class.java))
}
