/*
 * Base for account screens that show feedback snackbars on a given ViewGroup. Subclasses call the
 * protected helpers rather than touching the view directly.
 */
package com.cynoza.soulmates.app.you.account

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cynoza.soulmates.base.ui.showErrorSnackbar
import com.cynoza.soulmates.base.ui.showErrorSnackbar as showErrorSnackbarWithIcon
import com.cynoza.soulmates.base.ui.showSuccessSnackbar

abstract class AccountBaseView(private val viewGroup: ViewGroup) {

    protected fun showError(@StringRes messageRes: Int, @DrawableRes iconRes: Int) {
        viewGroup.showErrorSnackbar(messageRes, iconRes)
    }

    protected fun showSuccess(@StringRes messageRes: Int, @DrawableRes iconRes: Int) {
        viewGroup.showSuccessSnackbar(messageRes, iconRes)
    }

    /**
     * The alias picks the showErrorSnackbar overload that takes a subtitle string. When a caller
     * leaves iconRes out, it defaults to 0.
     */
    protected fun showMessage(@StringRes text: Int, subtitle: String, iconRes: Int = 0) {
        viewGroup.showErrorSnackbarWithIcon(text, subtitle, iconRes)
    }

}
