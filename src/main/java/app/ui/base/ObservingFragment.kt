package app.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Fragment base whose observe calls, made from onViewCreated, last as long as the view.
 */
abstract class ObservingFragment : Fragment() {

    protected fun <T> observe(liveData: LiveData<T>, onChanged: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner, Observer { onChanged(it) })
    }

    /**
     * Called when the fragment becomes its pager's current page, and on each resume while it is.
     */
    open fun onBecomeVisible() {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) onBecomeVisible()
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) onBecomeVisible()
    }
}
