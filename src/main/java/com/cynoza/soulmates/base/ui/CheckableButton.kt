/*
 * Button that keeps a checked flag and exposes it as android state_checked, so state-list
 * drawables and colors can react to it. setChecked stores the flag and refreshes drawable state
 * only when the value changes, which calls onCreateDrawableState. drawableStateChanged then
 * invalidates the view so it redraws.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatButton

/**
 * A checkable button - Android will not generate a drawable state that contains
 * this from a STATE or Drawable.
 */
class CheckableButton : AppCompatButton, Checkable {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var checked = false

    companion object {
        // Hack to call Button.mergeDrawableStates
        fun mergeStates(baseState: IntArray, additionalState: IntArray): IntArray {
            return Button.mergeDrawableStates(baseState, additionalState)
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Redraw whenever the drawable state changes
        invalidate()
    }

    override fun isChecked(): Boolean {
        return checked
    }

    public override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so mergeDrawableStates can write state_checked into
        // drawableState in place. Its return value is that same array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        // Goes through setChecked, so toggling also refreshes the drawable state.
        isChecked = !checked
    }
}
