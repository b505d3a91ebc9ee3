package com.cynoza.soulmates.app.you.location

import android.content.Context
import android.content.Intent

/**
 * Opens YourLocationActivity from any Context without extras.
 */
fun Context.startYourLocationActivity() = startActivity(Intent(this, YourLocationActivity::class.java))
