/*
 * Extension forms of the same toggles: show sets VISIBLE and hide sets GONE.
 */
package app.ui.helpers

import android.view.View

fun View.show(isVisible: Boolean) {
    if (isVisible) {
        show()
    } else {
        hide()
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
