/*
 * A base screen that shows the members from one kind of activity as a staggered photo grid.
 * Subclasses choose the ActivityType and the layout for the empty state. After Dagger injection in
 * onCreate, createContentView inflates the page together with the empty and error views.
 * onViewCreated then wires up the grid, builds the list state controller and observes the
 * ViewModel. Paged events go to the adapter, and load state goes to the controller. A tap logs
 * through the ViewModel's cache and then opens the member's profile.
 */
package com.cynoza.soulmates.app.activity.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.ActivityType
import com.cynoza.soulmates.api.model.response.activity.ActivityEvent
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.app.activity.SpanCalculator
import com.cynoza.soulmates.app.activity.adapter.ActivityEventListHeaderFooterAdapter
import com.cynoza.soulmates.app.member.profile.startMemberProfileActivity
import com.cynoza.soulmates.app.members.list.MemberClickListener
import com.cynoza.soulmates.app.you.info.startYourInfoActivity
import com.cynoza.soulmates.app.you.photos.startYourPhotosActivity
import app.list.state.ListStateController as PagingViewManager
import app.ui.swipe.BaseSwipeFragment
import com.cynoza.soulmates.base.ui.recycler.GridSpacingDimensions
import com.cynoza.soulmates.base.ui.recycler.GridSpacingWithOffsetDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_activity_list.*

abstract class ActivityListFragment
    : BaseSwipeFragment(), MemberClickListener {

    @Inject
    lateinit var factory: ActivityViewModelFactory

    // This is only safe to read after onCreate, because factory must already be injected. The
    // ViewModel is scoped to this fragment.
    protected val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(ActivityViewModel::class.java)
    }

    private lateinit var emptyView: View
    private lateinit var errorFooterView: View

    protected fun showYouInfo() {
        context!!.startYourInfoActivity()
    }

    protected fun showYouPhotos() {
        context!!.startYourPhotosActivity()
    }

    abstract fun getActivityType() : ActivityType

    private fun createItemDecoration(): GridSpacingWithOffsetDecoration {
        val gridSpacing = GridSpacingDimensions.getGridSpacing(context!!)
        return GridSpacingWithOffsetDecoration(spanCount, gridSpacing)
    }

    // Clears the grid first so old photos disappear, then asks the ViewModel to invalidate its
    // data source so that loading starts again.
    override fun loadData() {
        adapter.submitList(null)
        viewModel.invalidateDataSource()
    }

    private fun createLayoutManager(): StaggeredGridLayoutManager {
        return StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
    }

    private fun onMembersFetched(members: PagedList<ActivityEvent>?) {
        adapter.submitList(members)
    }

    // The same column count feeds both the layout manager and the spacing decoration, so the two
    // always agree.
    private val spanCount by lazy {SpanCalculator.columnCount(context!!)}

    private val adapter by lazy {
        ActivityEventListHeaderFooterAdapter(this)
    }

    // The profile opening is logged before the profile opens.
    override fun onMemberClicked(member: Member) {
        viewModel.activityCache.logProfileActivity()
        context!!.startMemberProfileActivity(member)
    }

    private val progressBar by lazy {
        ProgressBar(context)
    }

    // Built in onViewCreated for each new view from the synthetic view references and the views
    // inflated in createContentView.
    private lateinit var viewManager: PagingViewManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    // This runs after createContentView, so emptyView and errorFooterView are already inflated
    // when the controller is built.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.addItemDecoration(createItemDecoration())
        recyclerView.adapter = adapter
        viewManager = PagingViewManager(
            recyclerView = recyclerView,
            loadingView = loadingView,
            errorView = errorView,
            adapter = adapter,
            loadingFooterView = progressBar,
            errorFooterView = errorFooterView,
            emptyFooterView = emptyView)
        // Hands the inflated empty layout to subclasses. The base version of this hook does
        // nothing.
        onEmptyViewCreated(emptyView)
        // Tapping the full-page error view retries by reloading from the start.
        errorView.setOnClickListener {
            loadData()
        }
        // Pages for this subclass's activity type go to the adapter, and load state goes to the
        // controller.
        observe(
            viewModel.getActivityEvents(getActivityType()), ::onMembersFetched)
        observe(viewModel.loadState, viewManager::setViewState)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // These views are not part of fragment_activity_list. They are passed to the controller as
        // footers instead.
        emptyView = inflater.inflate(getEmptyLayoutRes(), container, false)
        errorFooterView = inflater.inflate(R.layout.item_error, container, false)
        return inflater
            .inflate(R.layout.fragment_activity_list, container, false)
    }

    // Layout resource used for the footer that is shown when the list has no items.
    protected abstract fun getEmptyLayoutRes(): Int

    protected open fun onEmptyViewCreated(emptyView: View) {
    }
}
