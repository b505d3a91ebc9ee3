/*
 * Opens YourAccountActivity from any Context with a plain intent that carries no extras.
 */
package com.cynoza.soulmates.app.you.account

import android.content.Context
import android.content.Intent

fun Context.startYourAccountActivity() {
    val intent = Intent(this, YourAccountActivity::class.java)
    startActivity(intent)
}
