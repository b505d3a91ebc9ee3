/*
 * Data-binding adapters for a PasswordTextInputLayout's text: a setter, a getter, and a change
 * hook for two-way binding.
 */
@file:JvmName("PasswordTextInputLayoutKt")

package com.cynoza.soulmates.base.ui

import android.text.Editable
import androidx.databinding.InverseBindingListener
import app.resources.ids.ViewIds
import app.ui.helpers.TextChangeListener
import com.google.android.material.textfield.TextInputEditText

fun bindTextChanges(view: PasswordTextInputLayout, listener: InverseBindingListener?) {
    if (listener != null) {
        // The watcher goes on the inner edit text found by its view id, so each call adds another
        // watcher; a null listener adds none.
        view.findViewById<TextInputEditText>(ViewIds.passwordEditText).addTextChangedListener (object : TextChangeListener {
            override fun afterTextChanged(editable: Editable?) {
                listener.onChange()
            }
        })
    }
}

fun setPasswordText(view: PasswordTextInputLayout, label: String?) {
    // Only differing text is written, so a value just read back through the getter is not set
    // again.
    if (view.getText() != label) {
        view.setText(label)
    }
}

fun getPasswordText(view: PasswordTextInputLayout): String? {
    return view.getText()
}
