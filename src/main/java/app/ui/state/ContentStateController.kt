/*
 * Switches a screen among content, loading and error views so that only one of the three is
 * visible. The error view also serves the empty and custom-message states; those methods show it
 * and then choose which message it displays.
 */
package app.ui.state

import android.view.View
import app.ui.helpers.ViewVisibility
import com.cynoza.soulmates.base.ui.ErrorView
import com.cynoza.soulmates.base.ui.LoadingView

open class ContentStateController(
    private val contentView: View,
    private val loadingView: LoadingView,
    private val errorView: ErrorView) {

    fun showContent() {
        setVisibility(true, false, false)
    }

    fun showLoading() {
        setVisibility(false, true, false)
    }

    fun showError() {
        setVisibility(false, false, true)
        errorView.showErrorMessage()
    }

    fun showEmptyState() {
        setVisibility(false, false, true)
        errorView.showGenericError()
    }

    /**
     * messageId may be null and is passed to ErrorView.setMessages as given.
     */
    fun showErrorMessage(iconId: Int, messageId: Int?) {
        setVisibility(false, false, true)
        errorView.setMessages(iconId, messageId)
    }

    /**
     * Each call sets all three views, so the previous state never needs to be undone first.
     */
    private fun setVisibility(contentVisible: Boolean, loadingVisible: Boolean, errorVisible: Boolean) {
        ViewVisibility.setVisible(contentView, contentVisible)
        ViewVisibility.setVisible(loadingView, loadingVisible)
        ViewVisibility.setVisible(errorView, errorVisible)
    }
}
