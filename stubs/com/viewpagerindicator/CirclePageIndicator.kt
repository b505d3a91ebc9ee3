// Stand-in for com.viewpagerindicator.CirclePageIndicator (the served build takes the support library's ViewPager):
// one dot per page of the androidx ViewPager it follows, the current page's filled.
package com.viewpagerindicator

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Draws white dots of a fixed 4 dp radius, three radii apart and centred across the width. Unlike
 * the library view, it reads no XML attributes for colours, radius or orientation.
 */
class CirclePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val radius = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; strokeWidth = radius / 3 }
    private var viewPager: ViewPager? = null

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.adapter!!.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() = invalidate()
        })
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((4 * radius).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val pager = viewPager ?: return
        val count = pager.adapter?.count ?: 0
        val first = (width - (3 * count - 1) * radius) / 2 + radius
        for (page in 0 until count) {
            paint.style = if (page == pager.currentItem) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(first + 3 * radius * page, height / 2f, radius, paint)
        }
    }
}
