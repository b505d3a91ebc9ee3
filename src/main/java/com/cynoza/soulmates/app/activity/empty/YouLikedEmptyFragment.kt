/*
 * Empty-state screen for the list of profiles you liked. It gives ActivityListFragment its layout
 * and ActivityType.YOU_LIKED, and wires one find-matches button to the Refreshable host found in
 * onAttach. The inherited loadData is called on each resume.
 */
package com.cynoza.soulmates.app.activity.empty

import android.content.Context
import android.view.View
import app.resources.ids.ViewIds
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.ActivityType
import com.cynoza.soulmates.app.activity.events.ActivityListFragment
import com.cynoza.soulmates.app.explore.Refreshable
import com.lornevex.textviewrichdrawable.TextViewRichDrawable

class YouLikedEmptyFragment : ActivityListFragment() {

    private lateinit var showExploreActionsListener: Refreshable

    companion object {
        fun newInstance() = YouLikedEmptyFragment()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so returning to this screen runs loadData again.
        loadData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looked up on the target fragment first, then the parent fragment, then the activity.
        val listener = targetFragment as? Refreshable
            ?: parentFragment as? Refreshable
            ?: activity as? Refreshable
            ?: throw IllegalStateException("Calling class must implement:  ${Refreshable::class.java.simpleName}")
        showExploreActionsListener = listener
    }

    override fun onEmptyViewCreated(emptyView: View) {
        // The layout must contain this id, or findViewById returns null and the click setup
        // throws.
        emptyView.findViewById<TextViewRichDrawable>(ViewIds.findMatchesTextView)
            .setOnClickListener { this.swipeRefresh() }
    }

    override fun getEmptyLayoutRes() = R.layout.empty_view_you_liked

    override fun getActivityType() = ActivityType.YOU_LIKED

    /**
     * Delegates to the Refreshable set in onAttach.
     */
    private fun swipeRefresh() = showExploreActionsListener.refresh()

}
