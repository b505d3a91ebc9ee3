/*
 * Resolves a color resource to its color int for this context.
 */
package app.ui.helpers

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColorRes(
    @ColorRes colorRes: Int
) = ContextCompat.getColor(this, colorRes)
