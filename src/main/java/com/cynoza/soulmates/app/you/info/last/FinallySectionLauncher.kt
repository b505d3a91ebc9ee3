/*
 * Gives any Context a one-call way to open YourFinallySectionActivity with an explicit Intent that
 * carries no extras.
 */
package com.cynoza.soulmates.app.you.info.last

import android.content.Context
import android.content.Intent

// ---------------------------------------------------------------------------------------------

fun Context.startYourFinallySectionActivity() {
    startActivity(Intent(this, YourFinallySectionActivity::class.java))
}
