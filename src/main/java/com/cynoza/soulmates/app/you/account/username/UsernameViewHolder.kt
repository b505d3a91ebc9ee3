/*
 * Shows the outcome of a username change in the username row, under the your_username title. Each
 * UsernameResult maps to a success message, a fixed error string or a bulleted list of validation
 * messages. A successful change is also logged.
 */
package com.cynoza.soulmates.app.you.account.username

import android.view.ViewGroup
import androidx.annotation.StringRes
import app.analytics.events.AccountSettingsTracker
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.account.AccountBaseView

class UsernameViewHolder(
    private val viewGroup: ViewGroup,
    private val logger: AccountSettingsTracker
) : AccountBaseView(viewGroup) {

    fun render(usernameResult: UsernameResult) {
        // The when covers every subtype of the sealed class, so a new result subtype must be
        // handled here.
        when (usernameResult) {
            UsernameResult.UsernameChanged -> showUsernameChanged()
            UsernameResult.NoInternet -> showStringRes(R.string.no_internet)
            UsernameResult.GenericError -> showStringRes(R.string.something_went_wrong)
            is UsernameResult.ValidationFailed -> showText(formatErrors(usernameResult))
        }
    }

    private fun formatErrors(validationFailed: UsernameResult.ValidationFailed): String {
        // Each error becomes its string resource, which joinToString resolves with getString and
        // bullets. For example, [USERNAME_TAKEN, TOO_SHORT] gives "- <taken text>\n- <too short
        // text>".
        return validationFailed.errors
            .map { toMessageRes(it) }
            .joinToString(
                separator = "\n- ",
                prefix = "- ",
                transform = viewGroup.context::getString
            )
    }

    @StringRes
    private fun toMessageRes(it: UsernameErrorType): Int =
        when (it) {
            UsernameErrorType.USERNAME_TAKEN -> R.string.username_is_taken
            UsernameErrorType.WRONG_CHARACTER -> R.string.username_bad_character
            UsernameErrorType.WRONG_WORDS -> R.string.username_bad_word
            UsernameErrorType.TOO_SHORT -> R.string.username_too_short
            UsernameErrorType.TOO_LONG -> R.string.username_too_long
        }

    private fun showStringRes(@StringRes messageRes: Int) {
        showError(R.string.your_username, messageRes)
    }

    private fun showText(text: String) {
        showMessage(R.string.your_username, text)
    }

    private fun showUsernameChanged() {
        // Logging happens only on this success path.
        logger.logUsernameChange()
        showSuccess(R.string.your_username, R.string.username_changed)
    }
}
