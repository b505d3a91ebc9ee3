/*
 * Text watcher that puts a GuardianEditText back into its default style on any edit.
 */
package com.cynoza.soulmates.base.ui

import app.ui.helpers.TextChangeListener

class ColorResetWatcher(private val editText: GuardianEditText) : TextChangeListener {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        editText.applyDefaultStyle()
    }
}
