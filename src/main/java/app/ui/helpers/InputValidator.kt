/*
 * Checks user input: the email pattern and its length, password and username length bounds, that
 * the password and its confirmation match, whether a string holds a digit, and empty fields.
 */
package app.ui.helpers

import android.text.TextUtils
import android.util.Patterns

class InputValidator {
    private val minUsernameLength: Int = 4
    private val maxUsernameLength = 20
    private val minPasswordLength = 8
    private val maxPasswordLength = 16

    fun passwordsMatch(
        password: String,
        confirmationPassword: String
    ) = password == confirmationPassword

    /**
     * An email is accepted only if it matches the platform pattern and is at most 50 characters,
     * so a well-formed 51-character address fails.
     */
    fun isValidEmail(email: String) =
        Patterns.EMAIL_ADDRESS.matcher(email) .matches() && email.length <= 50

    fun isPasswordTooLong(password: String): Boolean {
        return password.length > maxPasswordLength
    }

    fun isPasswordTooShort(password: String): Boolean {
        return password.length < minPasswordLength
    }

    /**
     * The bounds are inclusive: 8 and 16 characters pass, while 7 and 17 fail, consistent with
     * isPasswordTooShort and isPasswordTooLong.
     */
    fun isPasswordLengthValid(password: String): Boolean {
        return password.length in minPasswordLength..maxPasswordLength
    }

    fun isUsernameTooLong(username: String): Boolean {
        return username.length > maxUsernameLength
    }

    fun isUsernameTooShort(username: String): Boolean {
        return username.length < minUsernameLength
    }

    /**
     * Inclusive as well: usernames of 4 to 20 characters pass.
     */
    fun isUsernameLengthValid(username: String): Boolean {
        return username.length in minUsernameLength..maxUsernameLength
    }

    /**
     * True when the string holds at least one digit, so "abc1" and "123" give true.
     */
    fun hasDigits(newPassword: String) = Regex("\\d+") .containsMatchIn(newPassword)

    fun anyEmpty(vararg texts: String): Boolean {
        return texts.any { TextUtils.isEmpty(it) }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so nulls count as empty. With no arguments this
     * returns true, while anyEmpty returns false.
     */
    fun allEmpty(vararg texts: String?): Boolean {
        return texts.all { TextUtils.isEmpty(it) }
    }
}
