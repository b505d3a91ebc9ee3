/*
 * Shows a hide-account result in the account view. On success it shows the hidden or unhidden
 * message under the account title, the two error statuses show matching error text, and any other
 * status shows nothing.
 */
package com.cynoza.soulmates.app.you.account.hide

import android.view.ViewGroup
import androidx.annotation.StringRes
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.account.AccountBaseView
import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus

class HideAccountViewHolder(viewGroup: ViewGroup) : AccountBaseView(viewGroup) {
    /**
     * The message follows the flag in the result; for example, hidden = true gives account_hidden.
     */
    private fun messageFor(result: HideAccountResult) = if (result.hidden)
        R.string.account_hidden else R.string.account_unhidden

    fun showResult(result: HideAccountResult) {
        when (result.resultCode) {
            SyncStatus.SUCCESS -> showSuccess(R.string.your_account, messageFor(result))
            SyncStatus.NO_INTERNET -> showMessage(R.string.no_internet)
            SyncStatus.UNKNOWN_ERROR -> showMessage(R.string.something_went_wrong)
            else -> Unit
        }
    }

    private fun showMessage(@StringRes messageRes: Int) {
        showError(R.string.your_account, messageRes)
    }
}
