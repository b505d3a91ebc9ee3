/*
 * Search field built from view_search, with a rounded background, an edit text and a clear icon.
 * query reads and writes the edit text directly, and callers observe typing through
 * addTextWatcher.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cynoza.soulmates.R
import com.lornevex.textviewrichdrawable.EditTextRichDrawable

class CustomSearchView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.background_search)
        View.inflate(context, R.layout.view_search, this)
        findViewById<ImageView>(R.id.clearImageView).setOnClickListener {
            // Clearing goes through the query setter, so attached text watchers also see the
            // change.
            query = null
        }
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        findViewById<EditTextRichDrawable>(R.id.editText).addTextChangedListener(textWatcher)
    }

    // Not backed by a field; each access looks up the edit text again.
    var query: String?
        get() = findViewById<EditTextRichDrawable>(R.id.editText).text.toString()
        set(value) = findViewById<EditTextRichDrawable>(R.id.editText).setText(value)
}
