/*
 * Keeps the login details and session ID in two prefs stores. New values go to the credentials
 * store, but the session ID can also be read from the user store.
 */
package app.session

import app.prefs.CredentialsPrefs
import app.prefs.UserPrefs
import com.cynoza.soulmates.api.model.request.LoginRequest

class CredentialsProvider(private val credentialsSharedPrefs: CredentialsPrefs,
                          private val authorizationSharedPrefs: UserPrefs) {

    fun createLoginRequest(): LoginRequest =
            LoginRequest(
                    username = credentialsSharedPrefs.username.orEmpty(),
                    password = credentialsSharedPrefs.password.orEmpty())

    fun getSessionId(): String? {
        // Returns null only when neither store holds a session ID.
        return credentialsSharedPrefs.sessionId
                ?: authorizationSharedPrefs.sessionId
    }

    fun saveCredentials(sessionId: String, username: String, password: String) {
        credentialsSharedPrefs.sessionId = sessionId
        credentialsSharedPrefs.username = username
        credentialsSharedPrefs.password = password
    }

    fun clearCredentials() {
        // The user store's session ID is cleared too; otherwise getSessionId would fall back to
        // it.
        authorizationSharedPrefs.sessionId = null
        credentialsSharedPrefs.sessionId = null
        credentialsSharedPrefs.username = null
        credentialsSharedPrefs.password = null
    }

    fun setSessionId(sessionId: String) {
        credentialsSharedPrefs.sessionId = sessionId
    }
}
