// Plain stand-in for Firebase Analytics (firebase-analytics is not served): collects nothing.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {}

    companion object {
        @JvmStatic fun getInstance(context: Context) = FirebaseAnalytics()
    }
}
