/*
 * A clickable text span that keeps the default link drawing but turns the underline off.
 */
package com.cynoza.soulmates.base.ui

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderlineClickableSpan : ClickableSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = false
    }
}
