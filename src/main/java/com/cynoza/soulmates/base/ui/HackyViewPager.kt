/*
 * ViewPager that treats an IllegalArgumentException during touch interception as no interception.
 * The gesture then passes on to children instead of crashing.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class HackyViewPager : androidx.viewpager.widget.ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        var intercepted = false
        try {
            intercepted = super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Ignored: the event is then not intercepted
        }
        return intercepted
    }
}
