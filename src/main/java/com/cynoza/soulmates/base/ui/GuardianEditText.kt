/*
 * Edit text with two looks, default and error, each setting the background drawable, hint color
 * and text color together. Every constructor applies the default look and attaches a
 * ColorResetWatcher. So after applyErrorStyle, the error look lasts only until the next text
 * change.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.cynoza.soulmates.R

/** Styled edit text view that returns to its default style whenever its text changes */
class GuardianEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        applyDefaultStyle()
        addTextChangedListener(ColorResetWatcher(this))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyDefaultStyle()
        addTextChangedListener(ColorResetWatcher(this))
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyDefaultStyle()
        addTextChangedListener(ColorResetWatcher(this))
    }

    fun applyDefaultStyle() {
        setBackgroundResource(R.drawable.background_edit_text)
        setHintTextColor(getColor(R.color.hint_text))
        setTextColor(getColor(R.color.edit_text))
    }

    fun applyErrorStyle() {
        // Hint and text share the same red, so an empty field still shows the error.
        setBackgroundResource(R.drawable.background_edit_text_error)
        val color = getColor(R.color.material_red400)
        setHintTextColor(color)
        setTextColor(color)
    }

    private fun getColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
