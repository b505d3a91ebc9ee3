/*
 * Turns a failed SyncStatus into an account error message, shows NO_INTERNET and UNKNOWN_ERROR
 * under the account title, and shows nothing for SUCCESS or any other status.
 */
package com.cynoza.soulmates.app.you.account.messages

import android.view.ViewGroup
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.account.AccountBaseView
import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus

class ResultMessageView(viewGroup: ViewGroup) : AccountBaseView(viewGroup) {

    fun showResult(resultCode: SyncStatus) {
        when (resultCode) {
            SyncStatus.UNKNOWN_ERROR -> showMessage(R.string.something_went_wrong)
            SyncStatus.NO_INTERNET -> showMessage(R.string.no_internet)
            else -> {}
        }
    }

    private fun showMessage(messageId: Int) {
        showError(R.string.your_account, messageId)
    }

}
