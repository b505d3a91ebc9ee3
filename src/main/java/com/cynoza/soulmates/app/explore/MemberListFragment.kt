/*
 * Base fragment for a paged, staggered-grid list of members that turns taps on a member into
 * profile, conversation or follow actions. createContentView inflates the empty and error-footer
 * views before the subclass builds the list layout. onViewCreated then hands those views, the
 * adapter and a progress bar to a PagingViewManager and wires up the RecyclerView. Follow toggles
 * go to the subclass's FollowViewModel, whose events become snackbars and whose state map rebinds
 * changed items. Subclasses feed pages through submitList and clear the list through
 * showRefreshing.
 */
package com.cynoza.soulmates.app.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.app.members.list.MemberActionListener
import com.cynoza.soulmates.app.members.list.MemberListView
import com.cynoza.soulmates.app.follow.FollowViewModel
import com.cynoza.soulmates.app.follow.FollowState as LikeViewState
import com.cynoza.soulmates.app.member.profile.startMemberProfileActivity
import com.cynoza.soulmates.app.messages.conversation.startConversationActivity
import app.ui.swipe.BaseSwipeFragment
import app.list.state.ListStateController as PagingViewManager
import com.cynoza.soulmates.base.ui.ErrorView
import com.cynoza.soulmates.base.ui.LoadingView
import com.cynoza.soulmates.base.ui.showErrorSnackbar

abstract class MemberListFragment : BaseSwipeFragment(), MemberActionListener {

    protected val adapter by lazy { MemberListView(this) }

    private val progressBar by lazy { ProgressBar(context) }

    private lateinit var errorFooterView: View
    private lateinit var emptyView: View
    /**
     * Computed once on first read; context!! throws if this is first read while the fragment is
     * detached.
     */
    protected val spanCount by lazy { GridColumns.columnCount(context!!) }

    /**
     * Built in onViewCreated for each new view, so subclasses read it only after
     * super.onViewCreated.
     */
    protected lateinit var viewManager: PagingViewManager

    @LayoutRes
    protected abstract fun getEmptyLayoutRes(): Int

    abstract fun provideLikesViewModel(): FollowViewModel

    protected abstract fun onRetry()

    protected abstract fun onProfileOpened()

    protected abstract fun onMessageSent()

    protected abstract fun getItemDecoration(): RecyclerView.ItemDecoration

    protected abstract fun updateLikeState(isFavourite: Boolean)

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated against container without attaching, so these views stay loose until the view
        // manager places them; onViewCreated relies on both being set here first.
        emptyView = inflater.inflate(getEmptyLayoutRes(), container, false)
        errorFooterView = inflater.inflate(R.layout.item_error, container, false)

        return createListContentView(inflater, container, savedInstanceState)
    }

    protected abstract fun createListContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        // requireView() is v at this point, so the layout from createListContentView must contain
        // recyclerView, loadingView and errorView ids or findViewById fails.
        viewManager = PagingViewManager(
            requireView().findViewById<RecyclerView>(R.id.recyclerView),
            requireView().findViewById<LoadingView>(R.id.loadingView),
            requireView().findViewById<ErrorView>(R.id.errorView),
            adapter, progressBar, errorFooterView, emptyView
        )
        v.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = createLayoutManager()
            addItemDecoration(getItemDecoration())
            adapter = this@MemberListFragment.adapter
        }

        setupEmptyView(emptyView)

        // The full-screen error view reloads through loadData, while the footer button below
        // defers to the subclass's onRetry.
        v.findViewById<ErrorView>(R.id.errorView).setOnClickListener {
            loadData()
        }

        errorFooterView.findViewById<Button>(R.id.tryAgainButton).setOnClickListener {
            onRetry()
        }

        // Runs for each new view, and each line calls provideLikesViewModel separately, so both
        // subscriptions bind to whatever instance it returns on that call.
        observe(provideLikesViewModel().events, ::onLikedResult)
        observe(provideLikesViewModel().states, ::onLikesChanged)
    }

    protected open fun setupEmptyView(emptyView: View) {}

    private fun createLayoutManager(): StaggeredGridLayoutManager =
        StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)


    override fun onMessageClicked(member: Member) {
        context!!.startConversationActivity(null, member)

        onMessageSent()
    }

    override fun onLikeClicked(member: Member) {
        // Sends the current favourite flag and tells the subclass the flipped value right away,
        // before the view model reports a result; a null member id throws here.
        provideLikesViewModel().toggleFollow(member.id!!, member.favourite)
        updateLikeState(!member.favourite)
    }

    /**
     * Only network and API failures show a snackbar; every other state is ignored.
     */
    private fun onLikedResult(result: LikeViewState) {
        when (result) {
            is LikeViewState.NetworkError -> showSnackbar(R.string.no_internet)
            is LikeViewState.ApiError -> showSnackbar(R.string.something_went_wrong)
            else -> {}
        }
    }

    private fun showSnackbar(@StringRes message: Int) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .showErrorSnackbar(R.string.like, message)
    }

    /**
     * A null map does nothing; for a non-null one, updateFavourites returns the positions to
     * rebind, and the "like change" payload asks for a partial rebind rather than a full one.
     */
    private fun onLikesChanged(states: HashMap<String, Boolean>?) {
        states?.let {
            // Rebind only the items whose like state changed
            adapter.updateFavourites(it).forEach { position ->
                adapter.notifyItemChanged(position, "like change")
            }
        }
    }

    /**
     * Submitting null empties the adapter, so the list shows nothing until the next submitList.
     */
    fun showRefreshing() {
        adapter.submitMembers(null)
    }

    override fun onMemberClicked(member: Member) {
        context!!.startMemberProfileActivity(member)

        onProfileOpened()
    }

    fun submitList(pagedList: PagedList<Member>?) {
        adapter.submitMembers(pagedList)
    }
}
