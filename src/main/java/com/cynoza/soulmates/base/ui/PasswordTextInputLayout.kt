/*
 * A text input layout that inflates its own password field and switches between a default look and
 * an error look. Each constructor inflates the field, applies the default style and adds a
 * watcher, so any text change clears an error style back to the default.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.helpers.TextChangeListener
import com.google.android.material.textfield.TextInputLayout
import com.cynoza.soulmates.R
import kotlinx.android.synthetic.main.view_password_input_edit_text.view.*

class PasswordTextInputLayout : TextInputLayout {

	private fun resolveColor(res: Int): Int {
		return ContextCompat.getColor(context, res)
	}

	fun applyDefaultStyle() {
		setBackgroundResource(R.drawable.background_edit_text)
		passwordEditText.setHintTextColor(resolveColor(R.color.hint_text))
		passwordEditText.setTextColor(resolveColor(R.color.edit_text))
	}

	// Sets the background as well as the field's text and hint colors, so applyDefaultStyle must
	// reset all three, as it does.
	fun applyErrorStyle() {
		setBackgroundResource(R.drawable.background_edit_text_error)
		val colorRed = resolveColor(R.color.material_red400)
		passwordEditText.setHintTextColor(colorRed)
		passwordEditText.setTextColor(colorRed)
	}

	constructor(context: Context) : super(context) {
		View.inflate(context, R.layout.view_password_input_edit_text, this)
		applyDefaultStyle()
		passwordEditText.addTextChangedListener(PasswordTextWatcher())
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		View.inflate(context, R.layout.view_password_input_edit_text, this)
		applyDefaultStyle()
		passwordEditText.addTextChangedListener(PasswordTextWatcher())
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		View.inflate(context, R.layout.view_password_input_edit_text, this)
		applyDefaultStyle()
		passwordEditText.addTextChangedListener(PasswordTextWatcher())
	}

	fun getText(): String {
		return passwordEditText.text.toString()
	}

	fun setText(text: String?) {
		passwordEditText.setText(text)
	}

	// Declared inner so it can call applyDefaultStyle on the owning layout; only onTextChanged is
	// overridden.
	inner class PasswordTextWatcher : TextChangeListener {
		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			applyDefaultStyle()
		}
	}

}
