package com.cynoza.soulmates.app.you.info.interests

import android.content.Context
import android.content.Intent

/**
 * Start a new instance of [YourInterestsActivity].
 */
fun Context.startYourInterestsActivity() = startActivity(Intent(this, YourInterestsActivity::class.java))
