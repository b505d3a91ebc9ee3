/*
 * Shows suggested members in a horizontal list fed by a SearchViewModel. Its pagedList goes into
 * the adapter, and its pagingState switches the screen between loading, content and error views.
 * Initial-load states toggle whole views, while later page states add or remove a progress bar or
 * error row as a list footer. Tapping a member opens that member's profile and then tells the
 * hosting SuggestedMembersListener. The footer views are inflated in onCreateView before
 * onViewCreated wires them up and starts observing.
 */
package com.cynoza.soulmates.app.member.profile.suggestions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.app.members.list.MemberClickListener
import com.cynoza.soulmates.app.search.paging.SearchViewModel
import com.cynoza.soulmates.app.search.paging.SearchViewModelFactory
import com.cynoza.soulmates.app.member.profile.startMemberProfileActivity
import app.ui.base.ObservingFragment
import app.ui.helpers.ViewVisibility
import app.ui.helpers.hide
import com.cynoza.soulmates.base.ui.recycler.GridSpacingDecoration
import app.viewmodel.state.PagingState as PagedViewState
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_suggested_members.*
import kotlinx.android.synthetic.main.item_error.view.*

class SuggestedMembersFragment : ObservingFragment(), MemberClickListener {

    // This is filled by AndroidSupportInjection in onCreate, and it must be set before viewModel
    // is first read in onViewCreated.
    @Inject
    lateinit var factory: SearchViewModelFactory
    // This is lazy so the provider is only reached after injection; scoping to this fragment ties
    // the view model to the fragment's lifetime.
    private val viewModel: SearchViewModel by lazy {
        ViewModelProviders.of(this, factory)[SearchViewModel::class.java]
    }

    // The fragment passes itself as the click listener, so row taps come back to onMemberClicked.
    private val adapter: SuggestedMembersHeaderFooterAdapter by lazy {
        SuggestedMembersHeaderFooterAdapter(this)
    }

    private lateinit var listener: SuggestedMembersListener

    // This is inflated once per view creation and reused, so addFooter and removeFooter always
    // receive the same instance.
    private lateinit var progressBar: View

    private lateinit var errorFooterView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is looked up on the parent fragment, then the target fragment, then the activity
        listener = parentFragment as? SuggestedMembersListener
            ?: targetFragment as? SuggestedMembersListener
                    ?: activity as? SuggestedMembersListener
                    ?: throw IllegalStateException(
                        "Calling class must implement:  " +
                                SuggestedMembersListener::class.java.simpleName
                    )
    }

    // The spacing comes from the grid_item_spacing dimension, converted to whole pixels.
    private fun createItemDecoration(): GridSpacingDecoration =
        GridSpacingDecoration(
            spacing = resources.getDimensionPixelSize(R.dimen.grid_item_spacing)
        )

    // The profile is opened first and only then is the host told it was shown.
    override fun onMemberClicked(member: Member) {
        context!!.startMemberProfileActivity(member)
        listener.onMemberProfileShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The footer views are inflated against the container but not attached to it, so the
        // adapter can add them as list rows later.
        progressBar = inflater.inflate(R.layout.item_horizontal_progress_bar, container, false)
        errorFooterView = inflater.inflate(R.layout.item_error, container, false)
        return inflater.inflate(R.layout.fragment_suggested_members, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(createItemDecoration())
        recyclerView.adapter = adapter

        // The footer's try-again button calls retryPages, while the initial error view calls
        // refreshPages.
        errorFooterView.tryAgainButton.setOnClickListener {
            reloadMembers()
        }

        observe(viewModel.pagingState, ::onViewStateChanged)
        observe(viewModel.pagedList, ::onMembersFetched)
    }

    private fun onMembersFetched(members: PagedList<Member>) {
        adapter.submitMembers(members)
    }

    private fun onViewStateChanged(viewState: PagedViewState?) {
        when (viewState) {
            // An empty result hides the whole fragment view instead of showing a message.
            PagedViewState.EMPTY_LIST -> view!!.hide()
            PagedViewState.INITIAL_FINISHED -> showContent()
            PagedViewState.INITIAL_LOADING -> showLoading()
            PagedViewState.INITIAL_NO_INTERNET -> showInitialError(R.string.no_internet)
            PagedViewState.INITIAL_UNKNOWN_ERROR -> showInitialError(R.string.something_went_wrong)

            // FINISHED removes only the progress footer and leaves any error footer in place.
            PagedViewState.FINISHED -> adapter.removeFooter(progressBar)
            PagedViewState.LOADING -> showLoadingFooter()
            PagedViewState.NO_INTERNET -> showErrorFooter(R.string.no_internet)
            PagedViewState.UNKNOWN_ERROR -> showErrorFooter(R.string.something_went_wrong)
            else -> {}
        }
    }

    private fun showContent() {
        setVisibilities(showRecycler = true)
    }

    private fun showLoading() {
        setVisibilities(showProgress = true)
    }

    // The error footer is removed before the progress bar is added, so at most one of the two
    // shows at a time.
    private fun showLoadingFooter() {
        adapter.removeFooter(errorFooterView)
        adapter.addFooter(progressBar)
    }

    private fun showErrorFooter(@StringRes message: Int) {
        // The message is set before the footer is added, so the row never appears with stale text.
        errorFooterView.errorTextView.setText(message)
        adapter.removeFooter(progressBar)
        adapter.addFooter(errorFooterView)
    }

    private fun showInitialError(@StringRes message: Int) {
        setVisibilities(showInitialError = true)
        suggestionsErrorView.setText(message)
        // Tapping the initial error text refreshes the pages from the start.
        suggestionsErrorView.setOnClickListener {
            viewModel.refreshPages()
        }
    }

    private fun reloadMembers() {
        viewModel.retryPages()
    }

    // All flags default to false, so each caller names only the view it wants shown and the other
    // two are passed false.
    private fun setVisibilities(
        showRecycler: Boolean = false,
        showProgress: Boolean = false,
        showInitialError: Boolean = false
    ) {
        ViewVisibility.setVisible(recyclerView, showRecycler)
        ViewVisibility.setVisible(suggestionsLoadingView, showProgress)
        ViewVisibility.setVisible(suggestionsErrorView, showInitialError)
    }

}
