/*
 * Turns an account details result into feedback under the your_account title. A successful change
 * shows the details-changed message through the base view's showSuccess. No internet and unknown
 * errors both go through showMessage, which shows the matching text through the base view's
 * showError.
 */
package com.cynoza.soulmates.app.you.account.details

import android.view.ViewGroup
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.account.AccountBaseView
import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus

class AccountDetailsView(viewGroup: ViewGroup) : AccountBaseView(viewGroup) {

    fun showResult(result: AccountDetailsResult) {
        when (result.resultCode) {
            SyncStatus.SUCCESS -> showSuccess(R.string.your_account, R.string.account_details_changed)
            SyncStatus.NO_INTERNET -> showMessage(R.string.no_internet)
            SyncStatus.UNKNOWN_ERROR -> showMessage(R.string.something_went_wrong)
        }
    }

    private fun showMessage(message: Int) {
        showError(R.string.your_account, message)
    }
}
