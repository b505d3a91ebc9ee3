/*
 * A horizontal row that pairs a label with a value field and is set up once from XML attributes:
 * readAttributes inflates the children, then applies the input type, font, texts, arrow and
 * clear-button visibility and the enabled flag. valueEnabled is fixed at that point and decides
 * two things: whether the field can be edited, and whether this layout takes every touch. Colors
 * switch between the error look from showError and the normal look that applyColors restores. Each
 * instance keeps its children's state inside SavedState instead of the shared container.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.resources.ids.StyleableAttrs
import app.ui.helpers.TextChangeListener
import app.ui.helpers.getColorRes
import app.ui.helpers.ViewVisibility.setVisible
import app.ui.helpers.show
import com.cynoza.soulmates.R
import java.util.Objects
import kotlinx.android.synthetic.main.label_value_view.view.*

class LabelValueView : LinearLayout {

	// Read only from attribute index 1, default true; setEnabled and setClickable leave it
	// unchanged, so touch interception keeps following the XML value.
	private var valueEnabled = true

	// Carries the children's saved states alongside the superclass state, so they are restored
	// into this instance only.
	class SavedState : BaseSavedState {
		var childStates: SparseArray<Parcelable> = SparseArray()

		constructor(superState: Parcelable) : super(superState)

		private constructor(source: Parcel, loader: ClassLoader?) : super(source) {
			childStates = source.readSparseArray<Parcelable>(loader)!!
		}

		override fun writeToParcel(out: Parcel, flags: Int) {
			super.writeToParcel(out, flags)
			out.writeSparseArray(childStates)
		}

		companion object {

			@JvmField
			val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
				override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState {
					return SavedState(source, loader)
				}

				override fun createFromParcel(source: Parcel): SavedState {
					return createFromParcel(source, null)
				}

				override fun newArray(size: Int): Array<SavedState?> {
					return arrayOfNulls(size)
				}
			}

		}

	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		readAttributes(attrs)
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
		readAttributes(attrs)
	}

	private fun readAttributes(attrs: AttributeSet) {
		orientation = LinearLayout.HORIZONTAL
		// Inflation must come first, because every later step touches the inflated children.
		View.inflate(context, R.layout.label_value_view, this)
		val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.labelValueView, 0, 0)
		val inputType = typedArray.getInt(0, InputType.TYPE_CLASS_TEXT)
		val labelText = typedArray.getString(3)
		val isTextBold = typedArray.getBoolean(2, true)
		val valueHint = typedArray.getString(6)
		val valueText = typedArray.getString(7)
		val showArrow = typedArray.getBoolean(4, true)
		val showClear = typedArray.getBoolean(5, false)
		valueEnabled = typedArray.getBoolean(1, true)
		typedArray.recycle()
		setInputType(inputType)
		labelTextView.text = labelText
		labelTextView.typeface = ResourcesCompat.getFont(context, getFontForState(isTextBold))
		// Runs after setInputType; when the value is disabled it clears the key listener, so the
		// field stays read-only whatever input type was applied.
		updateEditState()
		valueEditText.hint = valueHint
		// The initial text is set before the watcher below is added, so it does not trigger
		// applyColors.
		valueEditText.setText(valueText)
		setVisible(arrowImageView, showArrow)
		clearImageView.setOnClickListener {
			valueEditText.setText(null)
		}
		setVisible(clearImageView, showClear)
		// Any edit, including clearing through the clear button, restores the normal colors and so
		// undoes showError.
		valueEditText.addTextChangedListener(object : TextChangeListener {
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				applyColors()
			}
		})
	}

	private fun getFontForState(bold: Boolean): Int {
		return if (bold) R.font.egy_de_5_sem else R.font.egy_de_3_reg
	}

	private fun updateEditState() {
		valueEditText.isEnabled = valueEnabled
		valueEditText.isClickable = valueEnabled
		valueEditText.isFocusable = valueEnabled
		valueEditText.isFocusableInTouchMode = valueEnabled
		if (!valueEnabled) {
			// Without a key listener and movement method the field cannot take typed input or move
			// its cursor, even if setEnabled later enables it again.
			valueEditText.movementMethod = null
			valueEditText.keyListener = null
		}
	}

	private fun setupPasswordToggle() {
		valueEditText.transformationMethod = PasswordTransformationMethod()
		passwordVisibilityButton.show()
		passwordVisibilityButton.setOnClickListener {
			// The checked state is read before toggle() flips it: when checked, masking is
			// restored; when unchecked, the plain text is shown.
			valueEditText.transformationMethod = if (passwordVisibilityButton.isChecked) PasswordTransformationMethod() else null
			passwordVisibilityButton.toggle()
		}
	}

	private fun setInputType(inputType: Int) {
		valueEditText.setSingleLine(true)
		// Only these four exact combinations are handled. Any other value, including the default
		// plain TYPE_CLASS_TEXT, keeps the layout's own input type and only the single-line
		// setting. The password case adds the toggle but leaves the input type as it was.
		when (inputType) {
			InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD -> {
				setupPasswordToggle()
			}
			InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE -> {
				valueEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
				valueEditText.setSingleLine(false)
			}
			InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> {
				valueEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
			}
			InputType.TYPE_CLASS_PHONE -> {
				valueEditText.inputType = InputType.TYPE_CLASS_PHONE
			}
		}
	}

	// Lasts until the next text change, when the watcher calls applyColors.
	fun showError() {
		val errorColor = context.getColorRes(R.color.error)
		labelTextView.setTextColor(errorColor)
		valueEditText.setTextColor(errorColor)
		valueEditText.setHintTextColor(errorColor)
	}

	override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
		dispatchThawSelfOnly(container)
	}

	override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
		// Stops children from writing into the shared container. Children of several instances are
		// inflated from the same layout with the same ids, so there they would overwrite each
		// other.
		dispatchFreezeSelfOnly(container)
	}

	fun getLabelText(): String {
		return labelTextView.text.toString()
	}

	fun getValueText(): String {
		return valueEditText.text.toString()
	}

	override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
		// When the value is disabled, this layout takes every touch before any child sees it.
		return if (valueEnabled) super.onInterceptTouchEvent(ev) else true
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		if (state is SavedState) {
			super.onRestoreInstanceState(state.superState)
			for (i in 0 until childCount) {
				getChildAt(i).restoreHierarchyState(state.childStates)
			}
		} else {
			super.onRestoreInstanceState(state)
		}
	}

	// Child states are kept in the saved state itself, as dispatching is limited to this view
	override fun onSaveInstanceState(): Parcelable {
		val ss = SavedState(super.onSaveInstanceState()!!)
		ss.childStates = SparseArray()
		for (i in 0 until childCount) {
			getChildAt(i).saveHierarchyState(ss.childStates)
		}
		return ss
	}

	override fun setClickable(clickable: Boolean) {
		super.setClickable(clickable)
		valueEditText.isClickable = clickable
	}

	override fun setEnabled(enabled: Boolean) {
		super.setEnabled(enabled)
		valueEditText.isEnabled = enabled
	}

	fun setLabelText(label: String) {
		labelTextView.text = label
	}

	fun setOnValueTextFocusChanged(listener: OnFocusChangeListener) {
		valueEditText.onFocusChangeListener = listener
	}

	fun setValueText(text: String?) {
		valueEditText.setText(text)
	}

	// The texts as properties too. valueText takes Java's String type (from Objects.toString), so it
	// reads as a String and may be set to null, which empties the field.
	var valueText
		@JvmName("valueTextProperty") get() = Objects.toString(getValueText())
		@JvmName("valueTextProperty") set(text) = setValueText(text)

	// @JvmName is needed because the explicit getLabelText and setLabelText functions already use
	// the default accessor names on the JVM.
	var labelText
		@JvmName("labelTextProperty") get() = getLabelText()
		@JvmName("labelTextProperty") set(label) = setLabelText(label)

	fun applyColors() {
		labelTextView.setTextColor(context.getColorRes(R.color.text))
		valueEditText.setTextColor(context.getColorRes(R.color.edit_text))
		valueEditText.setHintTextColor(context.getColorRes(R.color.edit_text_hint))
	}

	fun addValueTextWatcher(listener: TextWatcher) {
		valueEditText.addTextChangedListener(listener)
	}

}
