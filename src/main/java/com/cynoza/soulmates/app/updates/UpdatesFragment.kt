/*
 * Shows a paged feed of update events with full-screen loading, error and empty states, and routes
 * member taps to messaging, liking or profile screens. UpdatesViewModel supplies the paged list
 * and a PagingState that setViewState turns into calls on the list state controller. A second view
 * model from the same factory handles like toggles, and its favourite map updates rows in place.
 * The lifecycle order matters: onAttach resolves the Refreshable, and onCreate injects the factory
 * before either lazy view model is read. createContentView inflates the empty and footer views
 * before onViewCreated wires them into the controller and starts observing.
 */
package com.cynoza.soulmates.app.updates

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.api.model.response.news.feed.EventResult
import com.cynoza.soulmates.app.follow.FollowState as LikeViewState
import com.cynoza.soulmates.app.follow.FollowViewModel as LikesViewModel
import com.cynoza.soulmates.app.explore.Refreshable
import com.cynoza.soulmates.app.members.list.MemberActionListener
import com.cynoza.soulmates.app.member.profile.startMemberProfileActivity
import com.cynoza.soulmates.app.messages.conversation.startConversationActivity
import com.cynoza.soulmates.app.updates.list.UpdatesAdapter
import app.list.state.ListStateController as PagingViewManager
import app.ui.swipe.BaseSwipeFragment
import com.cynoza.soulmates.base.ui.showErrorSnackbar
import app.viewmodel.state.PagingState as PagedViewState
import com.lornevex.textviewrichdrawable.TextViewRichDrawable
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_updates.*
import java.util.HashMap
import javax.inject.Inject

class UpdatesFragment : BaseSwipeFragment(), MemberActionListener {

    companion object {
        fun newInstance(): UpdatesFragment {
            return UpdatesFragment()
        }
    }

    /**
     * Set by AndroidSupportInjection in onCreate. Both lazy view models read it on first access,
     * so touching either before onCreate fails on the lateinit.
     */
    @Inject
    lateinit var factory: UpdatesViewModelFactory

    /**
     * Inflated in createContentView without being attached. PagingViewManager decides when it is
     * shown.
     */
    private lateinit var emptyView: View

    private lateinit var errorFooterView: View

    /**
     * Resolved in onAttach from the target fragment, parent fragment or activity. The empty view's
     * explore link calls refresh on it.
     */
    private lateinit var showExploreActionsListener: Refreshable

    /**
     * Scoped to this fragment through ViewModelProviders, so it survives view recreation; the lazy
     * delegate keeps the first instance.
     */
    private val viewModel: UpdatesViewModel by lazy {
        ViewModelProviders.of(this, factory).get(UpdatesViewModel::class.java)
    }

    private val likesViewModel: LikesViewModel by lazy {
        ViewModelProviders.of(this, factory).get(LikesViewModel::class.java)
    }

    private val adapter by lazy { UpdatesAdapter(this) }

    /**
     * Built from the context at first access, which must not be null then, and kept for the
     * fragment's lifetime rather than per view.
     */
    private val progressBar by lazy { ProgressBar(context) }

    /**
     * Built in onViewCreated for each new view, after createContentView has set emptyView and
     * errorFooterView. Touching it earlier throws on the lateinit.
     */
    private lateinit var viewManager: PagingViewManager

    /**
     * A single lazy instance lets showContent and showEmptyList remove exactly the decoration that
     * was added.
     */
    private val dividerItemDecoration by lazy { createDividerItemDecoration() }

    private fun createDividerItemDecoration(): RecyclerView.ItemDecoration {
        // context!! throws if this runs while the fragment is detached.
        val decoration = DividerItemDecoration(context!!, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(context!!, R.drawable.divider_vertical)
        decoration.setDrawable(drawable!!)
        return decoration
    }

    private fun createLayoutManager(): StaggeredGridLayoutManager {
        // One vertical span, so items stack in a single column.
        return StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
    }

    private fun onExploreClicked() {
        viewModel.tracker.logWhatsNewBanner()
        showExploreActionsListener.refresh()
    }

    private fun showContent() {
        viewManager.showInitialFinished()
        // Removing before adding keeps repeated INITIAL_FINISHED states from stacking the same
        // divider, which would otherwise be drawn more than once.
        recyclerView.removeItemDecoration(dividerItemDecoration)
        recyclerView.addItemDecoration(dividerItemDecoration)
    }

    /**
     * The footer's try-again button uses retry. The full-screen error view instead calls loadData,
     * which clears the list and refreshes from scratch.
     */
    private fun reload() {
        viewModel.retry()
    }

    private fun showEmptyList() {
        viewManager.showEmptyList()
        recyclerView.removeItemDecoration(dividerItemDecoration)
    }

    override fun onBecomeVisible() {
        viewModel.tracker.logWhatsNewNavigation()
    }

    /**
     * submitList(null) empties the adapter first, so stale rows are not shown while the refresh
     * loads.
     */
    override fun loadData() {
        adapter.submitList(null)
        viewModel.refresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lookup order is target fragment, then parent fragment, then activity, and the first that
        // implements Refreshable wins. If none does, the exception stops the attach.
        showExploreActionsListener =
            (targetFragment as? Refreshable ?: parentFragment as? Refreshable
            ?: activity as? Refreshable)
                ?: throw IllegalStateException("Calling class must implement:  ${Refreshable::class.java.simpleName}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's root must be a LinearLayout or this cast throws.
        val view = inflater.inflate(R.layout.fragment_updates, parent, false) as LinearLayout
        // attachToRoot is false, so the view gets layout params from the root without being added
        // to it.
        emptyView = inflater.inflate(R.layout.empty_view_updates, view, false)
        errorFooterView = inflater.inflate(R.layout.item_error, view, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = adapter
        // Rebuilt on each new view, because recyclerView, loadingView and errorView are the
        // synthetic views of the current layout.
        viewManager = PagingViewManager(
            recyclerView, loadingView, errorView, adapter, progressBar, errorFooterView, emptyView
        )

        emptyView.findViewById<TextViewRichDrawable>(R.id.findMatchesTextView)
            .setOnClickListener { onExploreClicked() }

        errorView.setOnClickListener { loadData() }
        errorFooterView.findViewById<Button>(R.id.tryAgainButton)
            .setOnClickListener { reload() }

        // Observing happens here so each new view re-subscribes to the same view models.
        observe(likesViewModel.events, ::onLikedResult)
        observe(likesViewModel.states, ::onLikesChanged)
        observe(viewModel.pagedList, ::onUpdatesFetched)
        observe(viewModel.state, ::setViewState)
    }

    private fun onLikesChanged(likeStateUpdates: HashMap<String, Boolean>?) {
        likeStateUpdates?.let { updates ->
            adapter.updateFavourites(updates).forEach {
                adapter.notifyItemChanged(it, 1)
            }
        }
    }

    private fun onUpdatesFetched(list: PagedList<EventResult>?) {
        adapter.submitList(list)
    }

    private fun showMessage(messageRes: Int) {
        containerLayout.showErrorSnackbar(R.string.like, messageRes)
    }

    private fun onLikedResult(state: LikeViewState?) {
        // Only the two error states show a snackbar. Success and any other state leave the row as
        // updateFavourites set it.
        when (state) {
            is LikeViewState.NetworkError -> showMessage(R.string.no_internet)
            is LikeViewState.ApiError -> showMessage(R.string.something_went_wrong)
            else -> Unit
        }
    }

    private fun setViewState(state: PagedViewState?) {
        // The INITIAL_ states drive the full-screen views for the first load. The other states
        // report paging progress or errors through the controller, with the message resource
        // chosen here. A null state is ignored.
        when (state) {
            PagedViewState.EMPTY_LIST -> showEmptyList()

            PagedViewState.INITIAL_FINISHED -> showContent()
            PagedViewState.INITIAL_LOADING -> viewManager.showInitialLoading()
            PagedViewState.INITIAL_NO_INTERNET -> viewManager.showInitialNoInternet()
            PagedViewState.INITIAL_UNKNOWN_ERROR -> viewManager.showInitialError()

            PagedViewState.FINISHED -> viewManager.showFinished()
            PagedViewState.LOADING -> viewManager.showLoading()
            PagedViewState.NO_INTERNET -> viewManager.showError(R.string.no_internet)
            PagedViewState.UNKNOWN_ERROR -> viewManager.showError(R.string.something_went_wrong)
            null -> Unit
        }
    }

    override fun onMessageClicked(member: Member) {
        viewModel.tracker.logWhatsNewConversation()
        context!!.startConversationActivity(null, member)
    }

    override fun onLikeClicked(member: Member) {
        // The tracker logs the value the toggle will produce, so a member with favourite true logs
        // false. member.id!! throws if the id is null.
        viewModel.tracker.logWhatsNewToggle(!member.favourite)
        likesViewModel.toggleFollow(member.id!!, member.favourite)
    }

    override fun onMemberClicked(member: Member) {
        viewModel.tracker.logWhatsNewProfile()
        context!!.startMemberProfileActivity(member)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
