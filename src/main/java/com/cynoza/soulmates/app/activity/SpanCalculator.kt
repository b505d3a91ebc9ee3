/*
 * Picks the grid column count for a context: three in portrait, five otherwise.
 */
package com.cynoza.soulmates.app.activity

import android.content.Context
import app.ui.helpers.OrientationChecker

object SpanCalculator {
    private val tabletChecker = OrientationChecker()

    fun columnCount(context: Context): Int {
        return if (tabletChecker.isPortrait(context)) 3 else 5
    }
}
