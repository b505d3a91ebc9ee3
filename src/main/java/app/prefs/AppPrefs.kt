package app.prefs

import android.content.Context

/**
 * App-wide settings: the push token and whether it reached the server, how often the app was
 * opened, and whether the location update dialog is still to be shown.
 */
class AppPrefs(context: Context) {

    private val preferences = context.getSharedPreferences("app", Context.MODE_PRIVATE)

    val openAppCount: Int
        get() = preferences.getInt("open_app_count", 0)

    var isLocationUpdateDialogToShow: Boolean
        get() = preferences.getBoolean("location_update_dialog_to_show", true)
        set(value) = preferences.edit().putBoolean("location_update_dialog_to_show", value).apply()

    fun getPushId(): String? = preferences.getString("push_id", null)

    fun setPushId(pushId: String) = preferences.edit().putString("push_id", pushId).apply()

    fun isSentPushId(): Boolean = preferences.getBoolean("sent_push_id", false)

    fun setSentPushId(sent: Boolean) = preferences.edit().putBoolean("sent_push_id", sent).apply()

    fun incrementOpenAppCount() = preferences.edit().putInt("open_app_count", openAppCount + 1).apply()
}
