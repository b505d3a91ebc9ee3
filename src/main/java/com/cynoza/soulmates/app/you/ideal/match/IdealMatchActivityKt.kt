package com.cynoza.soulmates.app.you.ideal.match

import android.content.Context
import android.content.Intent

/** Launch the Ideal Match Activity */
fun Context.startIdealMatchActivity() {
    // No extras or flags are passed, so the screen needs no input from the caller.
    startActivity(Intent(this, IdealMatchActivity::class.java))
}
