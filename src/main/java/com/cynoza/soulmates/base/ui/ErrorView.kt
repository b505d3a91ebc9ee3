/*
 * Full-area error message with a title and subtitle, inflated from view_error. XML attributes give
 * the initial texts, and showGenericError, showErrorMessage and setMessages replace them with
 * string resources at runtime. The two show methods differ only in their default title, and both
 * default the subtitle to the retry prompt.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.helpers.ViewVisibility.setVisible
import com.cynoza.soulmates.R

@Suppress("MemberVisibilityCanBePrivate")
class ErrorView : FrameLayout {

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attributes are read before inflating because inflateLayout copies title and subtitle
        // into the views. Without attributes, both stay null.
        readAttributes(context, attrs)
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
        inflateLayout(context)
    }

    private var title: String? = null
    private var subtitle: String? = null

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.errorView, 0, 0)
        try {
            // Index 1 is the title and index 0 the subtitle.
            title = array.getString(1)
            subtitle = array.getString(0)
        } finally {
            array.recycle()
        }
    }

    private fun inflateLayout(context: Context) {
        View.inflate(context, R.layout.view_error, this)
        findViewById<TextView>(R.id.titleTextView).text = title
        findViewById<TextView>(R.id.subtitleTextView).text = subtitle
    }

    fun showGenericError(title: Int = R.string.something_went_wrong,
                         subtitle: Int = R.string.click_here_to_try_again) {
        setMessages(title, subtitle)
    }

    fun showErrorMessage(title: Int = R.string.no_internet,
                         subtitle: Int = R.string.click_here_to_try_again) {
        setMessages(title, subtitle)
    }

    fun setMessages(title: Int, subtitle: Int? = null) {
        findViewById<TextView>(R.id.titleTextView).setText(title)
        // A null subtitle hides its view, so passing only a title shows the title alone. A later
        // call with a subtitle makes the subtitle visible again.
        setVisible(findViewById<TextView>(R.id.subtitleTextView), subtitle != null)
        if (subtitle != null) findViewById<TextView>(R.id.subtitleTextView).setText(subtitle)
    }
}
