/*
 * Shows or hides a view; hiding uses View.GONE, so the view takes no layout space.
 */
package app.ui.helpers

import android.view.View

object ViewVisibility {

    fun setVisible(view: View, isVisible: Boolean) {
        if (isVisible) {
            show(view)
        } else {
            hide(view)
        }
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
