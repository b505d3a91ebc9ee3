/*
 * Maps a paging state onto a list screen built from a recycler view, a full-screen loading view,
 * an error view and adapter footers for loading, error and empty. Initial states choose which of
 * the three main views is visible. Later-page states leave visibility alone and only swap footers.
 * A null or unmatched state changes nothing.
 */
package app.list.state

import android.view.View
import android.widget.TextView
import app.resources.ids.ViewIds
import app.ui.helpers.ViewVisibility
import app.viewmodel.state.PagingState
import com.cynoza.soulmates.R
import com.cynoza.soulmates.base.ui.ErrorView
import com.cynoza.soulmates.base.ui.LoadingView
import com.cynoza.soulmates.base.ui.list.adapter.HeaderFooterAdapter

/**
 * emptyFooterView may be null; only showEmptyList requires it, while the other methods skip it
 * when absent.
 */
class ListStateController(
    private val recyclerView: View,
    private val loadingView: LoadingView,
    private val errorView: ErrorView,
    private val adapter: HeaderFooterAdapter<*, *>,
    private val loadingFooterView: View,
    private val errorFooterView: View,
    private val emptyFooterView: View?
) {

    fun setViewState(state: PagingState?) {
        when (state) {
            PagingState.EMPTY_LIST -> showEmptyList()
            PagingState.INITIAL_LOADING -> showInitialLoading()
            PagingState.INITIAL_NO_INTERNET -> showInitialNoInternet()
            PagingState.INITIAL_UNKNOWN_ERROR -> showInitialError()
            PagingState.NO_INTERNET -> showError(R.string.no_internet)
            PagingState.UNKNOWN_ERROR -> showError(R.string.something_went_wrong)
            PagingState.FINISHED -> showFinished()
            PagingState.INITIAL_FINISHED -> showInitialFinished()
            PagingState.LOADING -> showLoading()
            else -> Unit
        }
    }

    fun showFinished() {
        setVisibility(true, false, false)
        // A later page has finished loading, so the loading footer is dropped and the list is
        // shown.
        adapter.removeFooter(loadingFooterView)
    }

    fun showInitialFinished() {
        setVisibility(true, false, false)
        removeEmptyFooter()
    }

    fun showEmptyList() {
        setVisibility(true, false, false)
        // Throws if the controller was built without an empty footer view.
        adapter.addEmptyFooter(emptyFooterView!!)
    }

    fun showInitialLoading() {
        setVisibility(false, true, false)
        removeEmptyFooter()
    }

    fun showInitialNoInternet() {
        setVisibility(false, false, true)
        errorView.showErrorMessage()
    }

    fun showLoading() {
        // Removing the error footer first keeps a retry from showing both an error row and a
        // loading row.
        adapter.removeFooter(errorFooterView)
        adapter.addFooter(loadingFooterView)
    }

    fun showInitialError() {
        setVisibility(false, false, true)
        errorView.showGenericError()
    }

    fun showError(messageRes: Int) {
        // One footer serves both no-internet and unknown errors, so its text is rewritten before
        // it replaces the loading footer.
        errorFooterView.findViewById<TextView>(ViewIds.errorTextView).setText(messageRes)
        adapter.removeFooter(loadingFooterView)
        adapter.addFooter(errorFooterView)
    }

    private fun removeEmptyFooter() {
        emptyFooterView?.let { adapter.removeEmptyFooter(it) }
    }

    /**
     * Argument order is list, loading, error. For example, (false, true, false) shows only the
     * full-screen loading view.
     */
    private fun setVisibility(recyclerViewVisible: Boolean, loadingViewVisible: Boolean, errorViewVisible: Boolean) {
        ViewVisibility.setVisible(recyclerView, recyclerViewVisible)
        ViewVisibility.setVisible(loadingView, loadingViewVisible)
        ViewVisibility.setVisible(errorView, errorViewVisible)
    }
}
