/*
 * Reads both grid spacing dimens in pixels; getDimensionPixelSize rounds, and a nonzero size is
 * never zero.
 */
package com.cynoza.soulmates.base.ui.recycler

import android.content.Context
import com.cynoza.soulmates.R

object GridSpacingDimensions {

    fun getGridSpacing(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.grid_item_spacing)

    fun getLargeSpacing(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.grid_item_large_spacing)
}
