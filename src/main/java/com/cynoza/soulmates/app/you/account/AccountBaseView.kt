package com.cynoza.soulmates.app.you.account

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cynoza.soulmates.base.ui.showErrorSnackbar
import com.cynoza.soulmates.base.ui.showErrorSnackbarWithIcon
import com.cynoza.soulmates.base.ui.showSuccessSnackbar

/**
 * Shared snackbar helpers for account screens, all shown on the given view group.
 */
internal abstract class AccountBaseView(private val viewGroup: ViewGroup) {

    protected fun showMessage(@StringRes messageRes: Int, @DrawableRes iconRes: Int) {
        viewGroup.showErrorSnackbar(messageRes, iconRes)
    }

    protected fun showWarning(@StringRes messageRes: Int, @DrawableRes iconRes: Int) {
        viewGroup.showSuccessSnackbar(messageRes, iconRes)
    }

    /**
     * iconRes defaults to 0 when the caller supplies no icon.
     */
    protected fun showErrorSnackbar(@StringRes text: Int, subtitle: String, iconRes: Int = 0) {
        viewGroup.showErrorSnackbarWithIcon(text, subtitle, iconRes)
    }

}
