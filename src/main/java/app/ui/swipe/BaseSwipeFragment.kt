package app.ui.swipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.ObservingFragment

/**
 * Fragment base class that wraps its content view in a SwipeRefreshLayout.
 * [createContentView] provides the content view.
 * Implement [loadData] to run code when swipe is triggered.
 */
abstract class BaseSwipeFragment: ObservingFragment() {

    /**
     * Created in onCreateView, after attach, so context!! is available; each view creation gets
     * its own layout instance.
     */
    private lateinit var swipeLayout: SwipeRefreshLayout

    private fun refreshData() {
        // The spinner is hidden before loadData runs, so it never waits on the load to finish.
        swipeLayout.isRefreshing = false
        loadData()
    }

    abstract fun loadData()

    override fun onPause() {
        super.onPause()
        // Stop the refresh indicator and its animation.
        swipeLayout.isRefreshing = false
        swipeLayout.clearAnimation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        swipeLayout = SwipeRefreshLayout(context!!)
        swipeLayout.setOnRefreshListener { refreshData() }
        val view = createContentView(inflater, container, savedInstanceState)
        // The content becomes the layout's only child; callers receive the swipe layout, not the
        // content view.
        swipeLayout.addView(view)
        return swipeLayout
    }

    /**
     * Return content view to display
     */
    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
}
