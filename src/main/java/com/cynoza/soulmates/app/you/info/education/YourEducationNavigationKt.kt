/*
 * Opens the education editor screen from any Context, with no extras.
 */
package com.cynoza.soulmates.app.you.info.education

import android.content.Context
import android.content.Intent

fun Context.startYourEducationActivity() {
    startActivity(Intent(this, YourEducationActivity::class.java))
}
