/*
 * Opens the values screen as a plain activity; nothing is returned to the caller.
 */
package com.cynoza.soulmates.app.you.info.values

import android.content.Context
import android.content.Intent

fun Context.startYourValuesActivity() {
    startActivity(Intent(this, YourValuesActivity::class.java))
}
