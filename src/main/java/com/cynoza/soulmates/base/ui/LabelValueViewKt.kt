/*
 * Data-binding adapters for a LabelValueView's value text: a setter, a getter, and a change hook
 * that calls the inverse-binding listener after each edit so two-way binding can read the new
 * value back.
 */
@file:JvmName("LabelValueViewKt")

package com.cynoza.soulmates.base.ui

import android.text.Editable
import androidx.databinding.InverseBindingListener
import app.ui.helpers.TextChangeListener

fun bindTextChanges(view: LabelValueView, listener: InverseBindingListener?) {
    if (listener != null) {
        view.addValueTextWatcher(object : TextChangeListener {
            override fun afterTextChanged(editable: Editable?) {
                listener.onChange()
            }
        })
    }
}

fun setValueText(view: LabelValueView, label: String?) {
    // Writes only when the text differs, so a value the binding just read back is not set again.
    if (view.getValueText() != label) {
        view.setValueText(label)
    }
}

fun getValueText(view: LabelValueView): String? {
    return view.getValueText()
}
