package app.prefs

import android.content.Context

/**
 * The session id kept apart from the credentials; CredentialsProvider falls back to it.
 */
class UserPrefs(context: Context) {

    private val preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE)

    var sessionId: String?
        get() = preferences.getString("session_id", null)
        set(value) = preferences.edit().putString("session_id", value).apply()
}
