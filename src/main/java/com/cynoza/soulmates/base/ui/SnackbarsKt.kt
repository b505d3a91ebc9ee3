/*
 * Extension helpers that show error or success snackbars on a view group through SnackbarBuilder,
 * pairing each kind with a fixed icon and background colour. The resource-id variants resolve
 * their strings in the private showSnackbar. The text variants pass the subtitle string straight
 * through, and only the error one sets a display length.
 */
package com.cynoza.soulmates.base.ui

import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cynoza.soulmates.R

/**
 * Error style uses the error icon on the error colour, and the subtitle is optional.
 */
fun ViewGroup.showErrorSnackbar(@StringRes title: Int, @StringRes subtitle: Int? = null) = showSnackbar(
        this, title, subtitle, R.drawable.ic_error_white_36dp, R.color.error)

fun ViewGroup.showSuccessSnackbar(@StringRes title: Int, @StringRes subtitle: Int? = null) = showSnackbar(
        this, title, subtitle, R.drawable.ic_info_white_36dp,  R.color.material_green400)

fun ViewGroup.showSuccessSnackbar(@StringRes title: Int, subtitleText: String) = SnackbarBuilder.make(
        this,
        context.getString(title),
        subtitleText,
        R.drawable.ic_info_white_36dp,
        R.color.material_green400).show()

/**
 * displayLength is handed to SnackbarBuilder unchanged.
 */
fun ViewGroup.showErrorSnackbar(@StringRes title: Int, subtitleText: String, displayLength: Int) = SnackbarBuilder.make(
        this,
        context.getString(title),
        subtitleText,
        R.drawable.ic_error_white_36dp,
        R.color.error,
        displayLength).show()
private fun showSnackbar(group: ViewGroup, @StringRes titleRes: Int, @StringRes subtitleRes: Int?,
                         @DrawableRes iconRes: Int, @ColorRes bgRes: Int) {
    val context = group.context
    val title = context.getString(titleRes)
    // A null subtitle id stays null, so no string lookup is done and no subtitle text is passed.
    val subtitle = when {
        subtitleRes == null -> null
        else -> context.getString(subtitleRes)
    }

    SnackbarBuilder.make(group, title, subtitle, iconRes, bgRes).show()
}
