/*
 * A ViewPager that ignores touch paging and changes pages only through code. Its scroller is
 * replaced so that page changes take a fixed duration chosen by the swipeable attribute.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import app.resources.ids.StyleableAttrs

class NonSwipeableViewPager : ViewPager {

	private var swipeable: Boolean = true

	constructor(context: Context) : super(context) {
		initScroller()
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		setAttributes(attrs)
		initScroller()
	}

	/**
	 * Both touch handlers return false, so drags never move pages, whatever swipeable is set to.
	 */
	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		return false
	}

	override fun onTouchEvent(ev: MotionEvent): Boolean {
		return false
	}

	// Swaps the pager's private scroller field for one with a fixed scroll duration
	private fun initScroller() {
		try {
			val scroller = ViewPager::class.java.getDeclaredField("mScroller")
			scroller.isAccessible = true
			val listener = FixedDurationScroller(context)
			// If the field cannot be found or set, the stack trace is printed and the default
			// scroller stays in place.
			scroller.set(this, listener)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	private fun setAttributes(attrs: AttributeSet) {
		val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.nonSwipeableViewPager, 0, 0)
		try {
			swipeable = typedArray.getBoolean(0, true)
		} finally {
			typedArray.recycle()
		}
	}

	inner class FixedDurationScroller : Scroller {

		constructor(context: Context) : super(context, DecelerateInterpolator())

		override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
			// The requested duration is ignored and replaced: 350 when swipeable is true, 0 when
			// false, so page changes then jump at once.
			super.startScroll(startX, startY, dx, dy, if (swipeable) 350 else 0)
		}

	}

}
