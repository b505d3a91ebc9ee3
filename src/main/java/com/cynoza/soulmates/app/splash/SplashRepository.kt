/*
 * Wraps app prefs and exposes the sign-in tracker; clearPrefs only increments the open-app count.
 */
package com.cynoza.soulmates.app.splash

import app.analytics.events.SignInTracker
import app.prefs.AppPrefs

class SplashRepository(
    private val sharedPrefs: AppPrefs,
    val logger: SignInTracker
) {
    fun clearPrefs() {
        sharedPrefs.incrementOpenAppCount()
    }
}
