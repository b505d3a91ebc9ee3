// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (not served): a FrameLayout whose height
// animates between none and its content's; only what the app calls, written from its calls.
package net.cachapa.expandablelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Animates height only, always over 300 ms, and starts collapsed. Unlike the library layout, it
 * reads no XML attributes such as el_expanded or el_duration, and it keeps no expansion state when
 * the view is recreated.
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface OnExpansionUpdateListener {
        fun onExpansionUpdate(expansionFraction: Float, state: Int)
    }

    private var expanded = false
    private var fraction = 0f
    private var animator: ValueAnimator? = null
    private var listener: OnExpansionUpdateListener? = null

    init {
        visibility = GONE
    }

    /** Reports the state that the last toggle() heads for, while its animation still runs. */
    fun isExpanded(): Boolean = expanded

    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener?) {
        this.listener = listener
    }

    fun toggle() {
        expanded = !expanded
        animator?.cancel()
        animator = ValueAnimator.ofFloat(fraction, if (expanded) 1f else 0f).apply {
            duration = 300
            addUpdateListener { setFraction(it.animatedValue as Float) }
            start()
        }
    }

    private fun setFraction(value: Float) {
        fraction = value
        val state = when {
            value == 0f -> COLLAPSED
            value == 1f -> EXPANDED
            expanded -> EXPANDING
            else -> COLLAPSING
        }
        visibility = if (state == COLLAPSED) GONE else VISIBLE
        requestLayout()
        listener?.onExpansionUpdate(value, state)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight * fraction))
    }

    companion object {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
    }
}
