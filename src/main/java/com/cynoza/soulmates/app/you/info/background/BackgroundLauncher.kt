/*
 * Opens the background editing screen from any Context.
 */
package com.cynoza.soulmates.app.you.info.background

import android.content.Context
import android.content.Intent

fun Context.startYourBackgroundActivity() {
    startActivity(Intent(this, YourBackgroundActivity::class.java))
}
