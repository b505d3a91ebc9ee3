package app.ui.helpers

import android.text.Editable
import android.text.TextWatcher

/**
 * An interface used in conjunction with [android.widget.EditText] widgets
 * to notify on change events.
 *
 * This interface provides minimal implementations for the TextWatcher callback methods.
 * */
interface TextChangeListener : TextWatcher {
    /**
     * All three callbacks default to no-ops, so an implementation may override only the one it
     * needs.
     */
    override fun afterTextChanged(s: Editable?) {}
    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }
}
