/*
 * Shows matched members in the shared member-list screen. Paged members and paging state flow from
 * MatchesViewModel into the list, and each emission of the profile LiveData triggers a reload.
 * Likes, sent messages, retries and the ideal-match shortcut are forwarded to the view model. All
 * three view models are built lazily by the injected factory.
 */
package com.cynoza.soulmates.app.matches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import app.resources.ids.ViewIds
import com.cynoza.soulmates.app.explore.MemberListFragment
import com.cynoza.soulmates.app.follow.FollowViewModel as LikesViewModel
import com.cynoza.soulmates.app.you.ideal.match.startIdealMatchActivity
import app.di.service.ProfileViewModel as AccountViewModel
import com.cynoza.soulmates.base.ui.recycler.GridSpacingDimensions
import com.cynoza.soulmates.base.ui.recycler.GridSpacingWithOffsetDecoration
import com.lornevex.textviewrichdrawable.TextViewRichDrawable
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MatchesFragment : MemberListFragment() {

    @Inject
    lateinit var factory: MatchesViewModelFactory

    /**
     * Scoped with ViewModelProviders.of(this, ...), so the instance is kept for this fragment
     * across configuration changes.
     */
    private val viewModel: MatchesViewModel by lazy {
        ViewModelProviders.of(this, factory)[MatchesViewModel::class.java]
    }

    private val likesViewModel: LikesViewModel by lazy {
        ViewModelProviders.of(this, factory)[LikesViewModel::class.java]
    }

    private val accountViewModel: AccountViewModel by lazy {
        ViewModelProviders.of(this, factory)[AccountViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before any lazy view model is first read, because each one reads
        // factory, and reading an uninitialised lateinit throws.
        AndroidSupportInjection.inject(this)
    }

    override fun createListContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_loadable_list, container, false)
    }

    override fun getItemDecoration(): GridSpacingWithOffsetDecoration {
            val spanCount = spanCount
            // context!! throws if this is called while the fragment is not attached.
            val offset = GridSpacingDimensions.getGridSpacing(context!!)
            return GridSpacingWithOffsetDecoration(spanCount, offset)
        }

    override fun getEmptyLayoutRes(): Int = R.layout.empty_view_matches

    override fun setupEmptyView(emptyView: View) {
        // The empty state's options text is the only way out of an empty list here, and it opens
        // the ideal match screen.
        emptyView.findViewById<TextViewRichDrawable>(ViewIds.matchOptionsTextView).setOnClickListener { openIdealMatch() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.members, ::submitList)
        // Paging state is handed to viewManager, which switches between the list and the loading,
        // empty and error views.
        observe(viewModel.viewState, viewManager::setViewState)
        // Each profile emission calls loadData, which shows the refresh indicator and invalidates
        // the view model's data.
        observe(accountViewModel.profileLiveData) { loadData() }
    }

    override fun provideLikesViewModel(): LikesViewModel = likesViewModel

    override fun updateLikeState(liked: Boolean) {
        // "matches" tags the like event with this screen's name.
        viewModel.trackEventWithStatus(liked, "matches")
    }

    override fun loadData() {
        showRefreshing()
        viewModel.invalidate()
    }

    override fun onMessageSent() {
        viewModel.trackEvent("matches")
    }

    override fun onProfileOpened() {
        // This restarts the view model, which openIdealMatch stops before leaving the screen.
        viewModel.start()
    }

    override fun onRetry() {
        viewModel.retry()
    }

    private fun openIdealMatch() {
        viewModel.stop()
        context!!.startIdealMatchActivity()
    }

    companion object {

        fun newInstance(): MatchesFragment = MatchesFragment()
    }
}
