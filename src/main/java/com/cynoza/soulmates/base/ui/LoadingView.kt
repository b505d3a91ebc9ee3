/*
 * A relative layout that inflates a loading layout and shows the optional text from its XML
 * attribute in the text view.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.resources.ids.StyleableAttrs
import app.resources.ids.ViewIds
import com.cynoza.soulmates.R

class LoadingView : RelativeLayout {

	private var loadingText: String? = null

	constructor(context: Context) : super(context) {
		inflateView(context)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		// Attributes are read before inflation, so loadingText is already set when inflateView
		// copies it; the one-argument constructor skips this step and leaves the text null.
		readAttributes(context, attrs)
		inflateView(context)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		readAttributes(context, attrs)
		inflateView(context)
	}

	private fun readAttributes(context: Context, attrs: AttributeSet?) {
		val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.loadingView, 0, 0)
		try {
			loadingText = typedArray.getString(0)
		} finally {
			typedArray.recycle()
		}
	}

	private fun inflateView(context: Context) {
		val view = View.inflate(context, R.layout.view_loading, this)
		val loadingTextView = view.findViewById<TextView>(ViewIds.loadingTextView)
		// A null text leaves the text view empty.
		loadingTextView.text = loadingText
	}

}
