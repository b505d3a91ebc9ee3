/*
 * Each field is its own key in a private "credentials" preferences file. Getters read the file
 * directly, and setters write through apply, so a read right after a set already sees the new
 * value.
 */
package app.prefs

import android.content.Context

/**
 * The signed-in member's username, password and session id; null when none is stored.
 */
class CredentialsPrefs(context: Context) {

    private val preferences = context.getSharedPreferences("credentials", Context.MODE_PRIVATE)

    var username: String?
        get() = preferences.getString("username", null)
        set(value) = preferences.edit().putString("username", value).apply()

    var password: String?
        get() = preferences.getString("password", null)
        set(value) = preferences.edit().putString("password", value).apply()

    /**
     * Assigning null removes the key, so the getter returns null again.
     */
    var sessionId: String?
        get() = preferences.getString("session_id", null)
        set(value) = preferences.edit().putString("session_id", value).apply()
}
