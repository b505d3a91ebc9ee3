/*
 * A vertical pair of a label above a value, inflated from a layout. The label comes from the XML
 * attribute at index 0, and the value is set in code. Child views are found through a per-instance
 * cache keyed by id.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ids.StyleableAttrs
import app.resources.ids.ViewIds
import com.cynoza.soulmates.R

class VerticalLabelValueView : LinearLayout
{
	@JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)
	{
		// Inflation must come first, because the label lookup below needs the children to exist.
		View.inflate(context, R.layout.view_vertical_label_value, this)

        orientation = VERTICAL
		val attributeArray = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.VerticalLabelValueView, 0, 0)
		findViewCached<TextView>(ViewIds.labelTextView).text = attributeArray.getString(0)
		attributeArray.recycle()
	}

	// A null value leaves the value text empty.
	fun setValue(value: String?)
	{
        findViewCached<TextView>(ViewIds.valueTextView).text = value
	}

	// The first lookup of an id is kept and reused; the unchecked cast needs the caller's type to
	// match.
	private val viewCache: HashMap<Int, View> by lazy(::HashMap)
	fun <T : View> findViewCached(id: Int): T
	{
		return viewCache.getOrPut(id) { findViewById<T>(id) } as T
	}
}
