/*
 * A horizontal row that shows an icon and a description read from XML attributes. Both
 * constructors run the same setup. That setup inflates the child layout before looking the
 * children up through a per-instance cache keyed by view id.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ids.StyleableAttrs
import app.resources.ids.ViewIds
import com.cynoza.soulmates.R

class ProfileItemView : LinearLayout
{
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
	{
		applyAttributes(attrs)
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
	{
		applyAttributes(attrs)
	}

	private fun applyAttributes(attrs: AttributeSet)
	{
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        View.inflate(this.context, R.layout.view_profile_item, this)

        // Index 1 is read as the description and index 0 as the icon; an absent attribute gives
        // null, which leaves the text or image empty.
        val attributeArray = this.context.theme.obtainStyledAttributes(attrs, StyleableAttrs.profileItemView, 0, 0)
        val description = attributeArray.getString(1)
        val icon = attributeArray.getDrawable(0)
        // Recycle only after both reads, since the typed array must not be used afterwards.
        attributeArray.recycle()

        findViewCached<TextView>(ViewIds.itemTextView).text = description
        findViewCached<ImageView>(ViewIds.itemImageView).setImageDrawable(icon)
	}

	// Each id is looked up with findViewById and the found view is reused on later calls; the cast
	// to T is unchecked, so the caller's type must match the view.
	private val viewCache: HashMap<Int, View> by lazy(::HashMap)
	fun <T : View> findViewCached(id: Int): T
	{
		return viewCache.getOrPut(id) { findViewById<T>(id) } as T
	}
}
