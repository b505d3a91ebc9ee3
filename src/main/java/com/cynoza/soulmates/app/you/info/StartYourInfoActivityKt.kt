/*
 * Opens YourInfoActivity from any Context with a plain explicit intent.
 */
package com.cynoza.soulmates.app.you.info

import android.content.Context
import android.content.Intent

fun Context.startYourInfoActivity() {
    val intent = Intent(this, YourInfoActivity::class.java)
    startActivity(intent)
}
