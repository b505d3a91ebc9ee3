/*
 * A square frame layout that shows a profile photo with optional status and public or private
 * labels. The photo is loaded by URL through Picasso, and a placeholder is shown when no URL is
 * given.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.helpers.hide
import app.ui.helpers.ViewVisibility.setVisible
import app.ui.helpers.show
import com.squareup.picasso.Picasso
import com.cynoza.soulmates.R
import kotlinx.android.synthetic.main.view_profile_photo.view.*

class PhotoImageView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
		) : FrameLayout(context, attrs, defStyleAttr) {

	init {
		inflate(context, R.layout.view_profile_photo, this)
	}

	fun setStatusVisible(show: Boolean) {
		setVisible(statusTextView, show)
	}

	fun setVisibilityLabel(isPublic: Boolean) {
		visibilityTextView.setText(if (isPublic) R.string.public_label else R.string.private_label)
		visibilityTextView.show()
	}

	fun hideLabels() {
		visibilityTextView.hide()
		statusTextView.hide()
	}

	// Keeps the view square by measuring the height with the width spec
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// The height spec is ignored, so a taller parent cannot stretch the view.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec)
	}

	fun loadPhoto(url: String?) {
		// A null or empty URL hides both labels and shows the add-photo placeholder. A non-empty
		// URL loads asynchronously and does not show any hidden labels again.
		if (TextUtils.isEmpty(url)) {
			hideLabels()
			imageView.setImageResource(R.drawable.add_profile_photo)
		} else {
			Picasso.get().load(url).into(imageView)
		}
	}

	fun enable() {
		alpha = 1f
		isClickable = true
	}

	fun disable() {
		// Dims the view to 60% opacity and stops clicks; enable restores full opacity.
		alpha = 0.6f
		isClickable = false
	}

}
