/*
 * Empty-state screen for the list of who viewed you. It gives ActivityListFragment its layout and
 * ActivityType.VIEWS, and wires three buttons in the empty view. The photos and info buttons call
 * the inherited showYouPhotos and showYouInfo. The find-matches button reaches the Refreshable
 * host that onAttach keeps in a lateinit field.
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

class ViewedEmptyFragment : ActivityListFragment() {

    /**
     * Filled only by onAttach. Buttons exist only after the view is created, which follows attach,
     * so swipeRefresh never reads it unset.
     */
    private lateinit var showExploreActionsListener: Refreshable

    companion object {
        fun newInstance() = ViewedEmptyFragment()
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

    /**
     * The layout from getEmptyLayoutRes must contain all three ids, or findViewById returns null and
     * setOnClickListener throws.
     */
    override fun onEmptyViewCreated(emptyView: View) {
        emptyView.findViewById<TextViewRichDrawable>(ViewIds.uploadPhotosTextView)
            .setOnClickListener { showYouPhotos() }
        emptyView.findViewById<TextViewRichDrawable>(ViewIds.writeAboutYourselfTextView)
            .setOnClickListener { showYouInfo() }
        emptyView.findViewById<TextViewRichDrawable>(ViewIds.findMatchesTextView)
            .setOnClickListener { this.swipeRefresh() }
    }

    override fun getEmptyLayoutRes() = R.layout.empty_view_viewed_you

    override fun getActivityType() = ActivityType.VIEWS

    /**
     * Passes the tap to the host's refresh. This fragment does not reload its own list here.
     */
    private fun swipeRefresh() = showExploreActionsListener.refresh()

}
