/*
 * Fragment that shows search results as a paged grid with one header row, driven by a
 * SearchViewModel. The user changes the results through a username search box and through separate
 * search, filter and sort screens. Each result from those screens is applied to the view model and
 * then passed to loadData, which shows the refreshing state and asks the view model to refresh its
 * pages. Default and applied options are saved to the instance-state bundle and restored before
 * the LiveData observers are registered, and badges mark any non-default options on every resume.
 */
package com.cynoza.soulmates.app.search.paging

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.explore.MemberListFragment
import com.cynoza.soulmates.app.explore.search.filter.FilterOptions
import com.cynoza.soulmates.app.explore.search.filter.startFilterOptionsActivityForResult
import com.cynoza.soulmates.app.explore.search.search.SearchOptions
import com.cynoza.soulmates.app.explore.search.search.startSearchOptionsActivityForResult
import com.cynoza.soulmates.app.explore.search.sort.startSortOptionsForResult
import com.cynoza.soulmates.app.follow.FollowViewModel as LikesViewModel
import app.di.service.ProfileViewModel as AccountViewModel
import app.ui.helpers.TextChangeListener
import app.ui.helpers.ViewVisibility
import app.assets.Value
import com.cynoza.soulmates.base.ui.CustomSearchView
import com.cynoza.soulmates.base.ui.recycler.GridSpacingDimensions
import com.cynoza.soulmates.base.ui.recycler.GridSpacingWithOffsetDecoration
import com.cynoza.soulmates.base.ui.recycler.ScrollVisibilityListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search.*

class SearchFragment : MemberListFragment() {
    @Inject
    lateinit var factory: SearchViewModelFactory

    // All three view models come from the same injected factory; they are lazy because factory is
    // only set by the injection in onCreate, and any earlier access would fail on the lateinit
    // property.
    private val viewModel by lazy { ViewModelProviders.of(this, factory).get(SearchViewModel::class.java) }
    private val likesViewModel by lazy { ViewModelProviders.of(this, factory).get(LikesViewModel::class.java) }
    private val accountViewModel by lazy { ViewModelProviders.of(this, factory).get(AccountViewModel::class.java) }

    override fun provideLikesViewModel(): LikesViewModel {
        return likesViewModel
    }

    protected override fun onProfileOpened() {
        viewModel.logExploreEvent()
    }

    protected override fun onMessageSent() {
        viewModel.trackEvent("search")
    }

    protected override fun onRetry() {
        viewModel.retryPages()
    }

    protected override fun getEmptyLayoutRes(): Int {
        return R.layout.empty_view_search
    }

    override fun onResume() {
        super.onResume()
        // Results from the options screens are applied in onActivityResult, which runs before
        // onResume, so the badges here already show the newly applied options.
        ViewVisibility.setVisible(filterBadgeView, viewModel.hasFilterChanges())
        ViewVisibility.setVisible(sortBadgeView, viewModel.hasSortOption())
        ViewVisibility.setVisible(searchBadgeView, viewModel.hasSearchChanges())
    }

    override fun updateLikeState(isLiked: Boolean) {
        viewModel.trackEventWithStatus(isLiked, "search")
    }

    override fun loadData() {
        showRefreshing()
        viewModel.refreshPages()
    }

    protected override fun getItemDecoration(): GridSpacingWithOffsetDecoration {
        // headerCount = 1 matches the single header added to the adapter in onViewCreated, so the
        // spacing calculation leaves that row out.
        return GridSpacingWithOffsetDecoration(spanCount, GridSpacingDimensions.getGridSpacing(context!!), headerCount = 1)
    }

    private fun handleFilterResult(intent: Intent) {
        // A missing extra gives null here, and the !! on the next line then throws.
        val filterOptions = intent.getParcelableExtra<FilterOptions>("result_filter_options")

        viewModel.applyFilterOptions(filterOptions!!)
        loadData()
    }

    // Set in createListContentView and read in onViewCreated, so it must be inflated before the
    // adapter header is added.
    private lateinit var headerView : View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    protected override fun createListContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because the adapter, not the container, takes
        // ownership of the header view.
        headerView = inflater.inflate(R.layout.item_search_header, container, false)
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both default and applied options are stored, so restoreState can rebuild the baseline
        // used by hasSearchChanges and hasFilterChanges as well as the current selection.
        outState.putParcelable(STATE_DEFAULT_SEARCH, viewModel.searchOptions)
        outState.putParcelable(STATE_SEARCH, viewModel.appliedSearchOptions)
        outState.putParcelable(STATE_DEFAULT_FILTER, viewModel.filterOptions)
        outState.putParcelable(STATE_FILTER, viewModel.appliedFilterOptions)
        outState.putParcelable(STATE_SORT, viewModel.sortOption)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        restoreState(savedInstanceState)
        recyclerView.addOnScrollListener(SlideListener())
        adapter.addHeader(headerView)

        setupSearchView(searchView)
        sortImageView.setOnClickListener { openSortDialog() }
        searchTextView.setOnClickListener { openSearchDialog() }
        filterTextView.setOnClickListener { openFilterDialog() }
    }

    private fun restoreState(state: Bundle?) {
        // Runs only on recreation. Defaults are assigned before the applied values. Every key
        // except the sort option must be present, because !! throws on a missing one, while a null
        // sort option is accepted as is.
        state?.let {
            viewModel.searchOptions = state.getParcelable(STATE_DEFAULT_SEARCH)!!
            viewModel.applySearchOptions(state.getParcelable(STATE_SEARCH)!!)

            viewModel.filterOptions = state.getParcelable(STATE_DEFAULT_FILTER)!!
            viewModel.applyFilterOptions(state.getParcelable(STATE_FILTER)!!)
            viewModel.sortOption = state.getParcelable(STATE_SORT)
        }

        // These observers are registered on every creation, including the first one when there is
        // no saved state.
        observe(viewModel.pagedList, this::submitList)
        observe(viewModel.pagingState, viewManager::setViewState)
        // A profile update resets only the search and filter options the user has not changed,
        // then reloads.
        observe(accountViewModel.profileLiveData) { refreshSearchOptions() }
    }

    private fun setupSearchView(view: CustomSearchView) {
        // The box starts from the username in the applied filter options. Each text change then
        // stores the username and reloads, so typing "ann" triggers three refreshes.
        view.query = viewModel.appliedFilterOptions.username
        view.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.filterOptionsRepository.logUsername()
            }
        }
        view.addTextWatcher(object : TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setUsername(s.toString())
                loadData()
            }
        })
    }

    private fun openSearchDialog() {
        startSearchOptionsActivityForResult(viewModel.appliedSearchOptions)
    }

    private fun openSortDialog() {
        startSortOptionsForResult(viewModel.sortOption)
    }

    private fun handleSearchResult(intent: Intent) {
        val searchOptions = intent.getParcelableExtra<SearchOptions>("result_search_options")
        viewModel.applySearchOptions(searchOptions!!)
        loadData()
    }

    private fun refreshSearchOptions() {
        if (!viewModel.hasSearchChanges()) {
            viewModel.resetSearch()
        }
        if (!viewModel.hasFilterChanges()) {
            viewModel.resetFilters()
        }
        loadData()
    }

    private fun openFilterDialog() {
        // The filter screen receives the current query text from the box as well, so it sees what
        // the user typed even if it has not been reapplied elsewhere.
        startFilterOptionsActivityForResult(viewModel.appliedFilterOptions, viewModel.appliedSearchOptions, searchView.query)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Any other result code leaves all options unchanged and triggers no reload.
        if (resultCode == Activity.RESULT_OK) {
            // Request codes of the filter, search options and sort screens
            when (requestCode) {
                1025 -> handleFilterResult(intent!!)
                1021 -> handleSearchResult(intent!!)
                1024 -> handleSortResult(intent!!)
            }
        }
    }

    private fun handleSortResult(intent: Intent) {
        // A missing extra leaves the sort option null rather than throwing, because this value is
        // assigned without !!.
        val sortOptions = intent.getParcelableExtra<Value>("result_value")
        viewModel.sortOption = sortOptions
        loadData()
    }

    // Both bars move by the top bar's height. For example, a 120 px top bar moves to -120 and the
    // bottom menu moves to +120, whatever the bottom menu's own height is.
    private inner class SlideListener : ScrollVisibilityListener() {
        override fun onShow() {
            animateTranslationY(topSearchView, 0f)
            animateTranslationY(bottomMenu, 0f)
        }

        override fun onHide() {
            animateTranslationY(topSearchView, -topSearchView.height.toFloat())
            animateTranslationY(bottomMenu, topSearchView.height.toFloat())
        }
    }

    private fun animateTranslationY(view: View, translationY: Float) {
        // Each call starts a 300 ms animation from the view's current translation.
        view.animate().translationY(translationY).setDuration(300).start()
    }

    companion object {

        private const val STATE_DEFAULT_SEARCH = "state_default_search_options"
        private const val STATE_SEARCH = "state_search_options"
        private const val STATE_DEFAULT_FILTER = "state_default_filter_options"
        private const val STATE_FILTER = "state_filter_options"
        private const val STATE_SORT = "state_sort_options"

        /**
         * The getter builds a new fragment on each access.
         */
        val newInstance: SearchFragment
            get() = SearchFragment()
    }
}
