/*
 * Horizontal button-like layout that inflates view_button, shows the title attribute in its text
 * view and paints its background from an attribute color. The background is recomputed both at
 * construction and in setEnabled. Disabling swaps in a grey color, and enabling restores the
 * attribute color.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.helpers.getColorRes
import com.cynoza.soulmates.R

class CustomButtonView : LinearLayout {

    private val disabledBackgroundColor by lazy { context.getColorRes(R.color.material_grey600) }
    private var backgroundColor: Int = 0

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateBackground()
    }

    private fun initAttributes(attrs: AttributeSet?) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        inflate(context, R.layout.view_button, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomButtonView, 0, 0)
        val title = typedArray.getString(1)
        // Index 0 is the background color, white when absent. Index 1 above is the title, which
        // may be null.
        backgroundColor = typedArray.getColor(0, Color.WHITE)
        typedArray.recycle()

        findViewById<TextView>(R.id.buttonTextView).text = title

        updateBackground()
    }

    private fun updateBackground() {
        setBackgroundColor(if (isEnabled) backgroundColor else disabledBackgroundColor)
    }
}
