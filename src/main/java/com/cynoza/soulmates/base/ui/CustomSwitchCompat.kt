/*
 * SwitchCompat built on a themed context that picks one of two fonts from a boolean attribute.
 * Only the constructors that take attributes apply the font, so the single-argument one keeps the
 * default typeface.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import com.cynoza.soulmates.R

/** CustomSwitchCompat adds the ability to set the typeface and is themed */
class CustomSwitchCompat : SwitchCompat {

    constructor(context: Context) : super(themedSwitchContext(context))

    constructor(context: Context, attrs: AttributeSet?) : super(themedSwitchContext(context), attrs) {
        applyTypeface(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(themedSwitchContext(context), attrs, defStyleAttr) {
        applyTypeface(attrs)
    }

    private fun applyTypeface(attrs: AttributeSet?) {
        val ctx = context
        val array = ctx.theme.obtainStyledAttributes(attrs, R.styleable.customSwitchCompat, 0, 0)
        try {
            // Index 0 selects the heavy font and defaults to true, so a switch without the
            // attribute gets egy_de_5_sem rather than egy_de_3_reg.
            val useHeavyFont = array.getBoolean(0, true)
            val fontRes = if (useHeavyFont) R.font.egy_de_5_sem else R.font.egy_de_3_reg
            typeface = ResourcesCompat.getFont(ctx, fontRes)
        } finally {
            array.recycle()
        }
    }
}
