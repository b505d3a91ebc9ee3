/*
 * Picks the grid column count: 2 in portrait, 4 otherwise, using one shared orientation checker.
 */
package com.cynoza.soulmates.app.explore

import android.content.Context
import app.ui.helpers.OrientationChecker

object GridColumns {

    private val deviceInfo = OrientationChecker()

    fun columnCount(context: Context): Int = if (deviceInfo.isPortrait(context)) 2 else 4
}
