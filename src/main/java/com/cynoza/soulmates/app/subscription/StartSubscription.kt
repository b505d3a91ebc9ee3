package com.cynoza.soulmates.app.subscription

import android.content.Intent
import app.ui.FragmentLauncher

/**
 * The result comes back to the launcher under this same request code.
 */
fun FragmentLauncher.startSubscriptionActivityForResult() {
    // 1008 is the request code of the subscription screen
    startActivityForResultCompat(Intent(context, ModernSubscriptionActivity::class.java), 1008)
}
