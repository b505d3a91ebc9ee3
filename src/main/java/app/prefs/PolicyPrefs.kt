/*
 * The privacy flags live in a private preferences file. Each getter reads one boolean with its
 * default, and each setter writes through the shared put helper. Nothing here links the flags, so
 * callers decide when the dialog stops being due.
 */
package app.prefs

import android.content.Context

/**
 * The privacy choices: each analytics service is off and the policy dialog is due until the
 * member decides.
 */
class PolicyPrefs(context: Context) {

    private val preferences = context.getSharedPreferences("privacy_policy", Context.MODE_PRIVATE)

    fun isCrashlyticsEnabled() = preferences.getBoolean("crashlytics_enabled", false)

    fun setCrashlyticsEnabled(enabled: Boolean) = put("crashlytics_enabled", enabled)

    fun isFirebaseAnalyticsEnabled() = preferences.getBoolean("firebase_analytics_enabled", false)

    fun setFirebaseAnalyticsEnabled(enabled: Boolean) = put("firebase_analytics_enabled", enabled)

    fun isGoogleAnalyticsEnabled() = preferences.getBoolean("google_analytics_enabled", false)

    fun setGoogleAnalyticsEnabled(enabled: Boolean) = put("google_analytics_enabled", enabled)

    fun isDialogToShow() = preferences.getBoolean("dialog_to_show", true)

    fun setDialogToShow(show: Boolean) = put("dialog_to_show", show)

    /**
     * apply saves in the background but updates memory at once, so the matching getter returns the
     * new value right away.
     */
    private fun put(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
