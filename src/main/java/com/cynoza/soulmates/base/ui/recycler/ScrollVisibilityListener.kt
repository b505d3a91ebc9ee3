package com.cynoza.soulmates.base.ui.recycler

import androidx.recyclerview.widget.RecyclerView

/** Calls onHide when the list scrolls down and onShow when it scrolls back up, once per change. */
abstract class ScrollVisibilityListener : RecyclerView.OnScrollListener() {

    private var visible = true

    abstract fun onShow()

    abstract fun onHide()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && visible) {
            visible = false
            onHide()
        } else if (dy < 0 && !visible) {
            visible = true
            onShow()
        }
    }
}
