/*
 * Restarts the app at the splash screen as the only activity in a fresh task.
 */
package com.cynoza.soulmates.app.splash

import android.content.Context
import android.content.Intent

fun Context.startSplashActivityWithClearStack() {
    val intent = Intent(this, SplashActivity::class.java).apply {
        // CLEAR_TASK only takes effect together with NEW_TASK and removes every activity already
        // in the task.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    startActivity(intent)
}
