/*
 * Recolors the text of a MaterialDialog's positive, negative or neutral action button from a color
 * resource and returns the same dialog.
 */
package app.ui.helpers

import androidx.annotation.ColorRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton.NEGATIVE
import com.afollestad.materialdialogs.WhichButton.NEUTRAL
import com.afollestad.materialdialogs.WhichButton.POSITIVE
import com.afollestad.materialdialogs.actions.getActionButton

/**
 * Because apply returns its receiver, these calls can be chained with each other and with other
 * dialog builder calls.
 */
fun MaterialDialog.positiveButtonColor(
    @ColorRes colorRes: Int
): MaterialDialog = this.apply {
    getActionButton(POSITIVE).updateTextColor(context.getColorRes(colorRes))
}

fun MaterialDialog.negativeButtonColor(
    @ColorRes colorRes: Int
): MaterialDialog = this.apply {
    getActionButton(NEGATIVE).updateTextColor(context.getColorRes(colorRes))
}

fun MaterialDialog.neutralButtonColor(
    @ColorRes colorRes: Int
): MaterialDialog = this.apply {
    getActionButton(NEUTRAL).updateTextColor(context.getColorRes(colorRes))
}
