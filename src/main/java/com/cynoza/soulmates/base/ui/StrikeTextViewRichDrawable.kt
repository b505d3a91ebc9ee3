/*
 * A TextViewRichDrawable whose text is always drawn struck through.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.lornevex.textviewrichdrawable.TextViewRichDrawable

class StrikeTextViewRichDrawable @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : TextViewRichDrawable(context, attrs, defStyle) {
    init {
        // OR-ing keeps the existing flags and only adds strike-through.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
