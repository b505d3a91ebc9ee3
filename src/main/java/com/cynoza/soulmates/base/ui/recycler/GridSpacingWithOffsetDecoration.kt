package com.cynoza.soulmates.base.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Puts [spacing] around and between the items of a grid of [spanCount] columns. The first
 * [headerCount] and last [footerCount] items (an adapter's headers and footers) get none.
 */
class GridSpacingWithOffsetDecoration(
    private val spanCount: Int = 1,
    private val spacing: Int,
    private val headerCount: Int = 0,
    private val footerCount: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) - headerCount
        if (position < 0 || position >= state.itemCount - headerCount - footerCount) return
        val column = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: position % spanCount
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        if (position < spanCount) outRect.top = spacing
        outRect.bottom = spacing
    }
}
