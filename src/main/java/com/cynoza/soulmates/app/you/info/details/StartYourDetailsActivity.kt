/*
 * Opens YourDetailsActivity from any Context; it passes no extras.
 */
package com.cynoza.soulmates.app.you.info.details

import android.content.Context
import android.content.Intent

fun Context.startYourDetailsActivity() = startActivity(Intent(this, YourDetailsActivity::class.java))
