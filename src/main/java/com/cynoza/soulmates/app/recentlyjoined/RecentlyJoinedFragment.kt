/*
 * Shows recently joined members in a grid, reusing the shared member list screen and filling in
 * its hooks. After injection in onCreate, the lazy view models come from the injected factory.
 * onViewCreated wires the paged members, paging state and profile changes to the list. List
 * actions such as reload, retry, like toggles and sent messages are forwarded to the view model
 * for data loading and tracking.
 */
package com.cynoza.soulmates.app.recentlyjoined

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.cynoza.soulmates.R
import app.resources.ids.ViewIds
import com.cynoza.soulmates.app.explore.MemberListFragment
import com.cynoza.soulmates.app.follow.FollowViewModel
import com.cynoza.soulmates.app.you.ideal.match.startIdealMatchActivity
import app.di.service.ProfileViewModel
import com.cynoza.soulmates.base.ui.recycler.GridSpacingDimensions
import com.cynoza.soulmates.base.ui.recycler.GridSpacingWithOffsetDecoration
import com.lornevex.textviewrichdrawable.TextViewRichDrawable
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RecentlyJoinedFragment : MemberListFragment() {

    /**
     * Set by AndroidSupportInjection in onCreate; any lazy view model touched earlier would throw
     * because this is still uninitialised.
     */
    @Inject lateinit var factory: RecentlyJoinedViewModelFactory

    /**
     * Scoped to this fragment through ViewModelProviders, so the same instance and its paged list
     * survive configuration changes.
     */
    private val viewModel: RecentlyJoinedViewModel by lazy {
        ViewModelProviders.of(this, factory).get(RecentlyJoinedViewModel::class.java)
    }

    private val followViewModel: FollowViewModel by lazy {
        ViewModelProviders.of(this, factory).get(FollowViewModel::class.java)
    }

    override fun provideLikesViewModel(): FollowViewModel {
        return followViewModel
    }

    private val accountViewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(this, factory).get(ProfileViewModel::class.java)
    }

    override fun getEmptyLayoutRes(): Int = R.layout.empty_recently_joined

    override fun setupEmptyView(emptyView: View) {
        emptyView.apply {
            // Tapping the match options text in the empty state opens the ideal match screen.
            findViewById<TextViewRichDrawable>(ViewIds.matchOptionsTextView).setOnClickListener {
                onIdealMatchClicked()
            }
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val columnCount = spanCount

        return GridSpacingWithOffsetDecoration(
            spanCount = columnCount,
            spacing = GridSpacingDimensions.getGridSpacing(context!!)
        )
    }

    override fun createListContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_loadable_list, container, false)
    }

    override fun updateLikeState(liked: Boolean) {
        viewModel.trackEventWithStatus(liked, "recently_joined")
    }

    override fun onMessageSent() {
        viewModel.trackEvent("recently_joined")
    }

    override fun onProfileOpened() {
        viewModel.start()
    }

    override fun loadData() {
        // Invalidating the current data source makes the paging library create a new one and fetch
        // the list again.
        viewModel.invalidate()
    }

    override fun onRetry() {
        viewModel.retry()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.members, ::submitList)
        observe(viewModel.viewState, viewManager::setViewState)
        // Each profile emission reloads the list through loadData.
        observe(accountViewModel.profileLiveData) { loadData() }
    }

    private fun onIdealMatchClicked() {
        // Tracking runs before the ideal match screen is opened; context!! throws if the fragment
        // is detached.
        viewModel.stop()

        context!!.startIdealMatchActivity()
    }

    companion object {
        fun newInstance(): RecentlyJoinedFragment {
            return RecentlyJoinedFragment()
        }
    }


}
