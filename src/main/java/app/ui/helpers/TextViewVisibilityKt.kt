/*
 * Sets the text, or hides the view when the string is null or empty.
 */
package app.ui.helpers

import android.text.TextUtils
import android.widget.TextView

fun TextView.setTextOrHide(string: String?) {
    if (TextUtils.isEmpty(string)) {
        hide()
    } else {
        text = string
    }
}
