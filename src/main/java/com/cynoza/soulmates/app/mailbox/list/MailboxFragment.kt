/*
 * Shows the paged list of mailbox conversations with loading, error and empty states, plus a
 * subscribe prompt for members without an active subscription. The fragment finds a Refreshable
 * host in onAttach and injects its view model factory in onCreate. It inflates the layout and the
 * detached empty and error-footer views in createContentView. Then onViewCreated wires the
 * RecyclerView, a ListStateController and three LiveData observers. Paging state is mapped onto
 * ListStateController calls, conversation pages go to the ConversationController adapter, and
 * profile updates toggle the subscribe UI.
 */
package com.cynoza.soulmates.app.mailbox.list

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.mailbox.Conversation
import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import com.cynoza.soulmates.app.explore.Refreshable
import app.di.service.ProfileViewModel
import app.list.state.ListStateController
import com.cynoza.soulmates.app.mailbox.list.view.ConversationController
import com.cynoza.soulmates.app.mailbox.list.view.ConversationListener
import com.cynoza.soulmates.app.messages.conversation.startConversationActivity
import app.resources.ids.ViewIds
import com.cynoza.soulmates.app.subscription.startSubscriptionActivityForResult
import app.ui.FragmentLauncher
import app.ui.helpers.ViewVisibility.setVisible
import app.ui.swipe.BaseSwipeFragment
import app.viewmodel.state.PagingState
import com.cynoza.soulmates.base.ui.CenteredToolbar
import com.cynoza.soulmates.base.ui.ErrorView
import com.cynoza.soulmates.base.ui.LoadingView
import com.lornevex.textviewrichdrawable.TextViewRichDrawable
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MailboxFragment : BaseSwipeFragment(), ConversationListener {

    /**
     * Built in onViewCreated for each new view, after createContentView has set emptyView and
     * errorFooterView, which are lateinit.
     */
    private lateinit var viewManager: ListStateController


    /**
     * Set by AndroidSupportInjection in onCreate. The lazy view models below read it, so they must
     * not be touched before onCreate.
     */
    @Inject
    lateinit var factory: MailboxViewModelFactory

    private val viewModel: MailboxViewModel by lazy {
        ViewModelProviders.of(this, factory)[MailboxViewModel::class.java]
    }

    /**
     * Comes from the same factory and is scoped to this fragment. Its profile LiveData drives the
     * subscribe menu item and the banner.
     */
    private val accountViewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(this, factory)[ProfileViewModel::class.java]
    }

    private val adapter: ConversationController by lazy {
        ConversationController(this)
    }

    /**
     * Created once per fragment instance on first use and handed to every new ListStateController,
     * so it outlives a destroyed view.
     */
    private val progressBar by lazy { ProgressBar(context) }

    /**
     * Resolved in onAttach; the empty view's find-matches text calls refresh on it.
     */
    private lateinit var showExploreActionsListener: Refreshable

    private lateinit var emptyView: View
    private lateinit var errorFooterView: View

    /**
     * Built once on first use and reused across views. showContent and showEmptyContent add and
     * remove this same instance.
     */
    private val dividerItemDecoration by lazy { getDecoration() }

    // Views looked up by id, kept until the view is destroyed
    private var viewCache: HashMap<Int, View?>? = null

    companion object Factory {
        fun newInstance(): MailboxFragment =
            MailboxFragment()
    }

    /**
     * Looks up a view in the current hierarchy and caches it by id. A null entry counts as a miss,
     * so an id that is not found is looked up again on every call. view!! requires a created view,
     * and the result is cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findViewById(id: Int): T {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var found = cache[id]
        if (found == null) {
            found = view!!.findViewById<View>(id)
            cache[id] = found
        }
        return found as T
    }

    /**
     * Both context!! calls need the fragment to be attached when the lazy decoration is first
     * read.
     */
    private fun getDecoration(): DividerItemDecoration {
        return DividerItemDecoration(
            context!!,
            DividerItemDecoration.VERTICAL
        ).apply {
            val drawable = ContextCompat.getDrawable(context!!, R.drawable.divider_vertical)!!
            setDrawable(drawable)
        }
    }

    private fun onExploreActionsClicked() {
        showExploreActionsListener.refresh()
        viewModel.logger.logBannerMatches()
    }

    /**
     * Returns true so the toolbar treats the menu click as handled. The banner's subscribe button
     * reuses this method, so both paths log the same event.
     */
    private fun onSubscribeMenuItemClicked(): Boolean {
        FragmentLauncher(this).startSubscriptionActivityForResult()
        viewModel.logger.logSubscribeFromList()
        return true
    }

    private fun showContent() {
        viewManager.showInitialFinished()
        // Removing before adding keeps a single divider even when INITIAL_FINISHED arrives more
        // than once. Removing a decoration that is not attached does nothing.
        findViewById<RecyclerView>(ViewIds.recyclerView)
            .removeItemDecoration(dividerItemDecoration)
        findViewById<RecyclerView>(ViewIds.recyclerView)
            .addItemDecoration(dividerItemDecoration)
    }

    private fun onRetryClicked() {
        viewModel.retry()
    }

    private fun setupToolbar() {
        findViewById<CenteredToolbar>(ViewIds.toolbar).apply {
            inflateMenu(R.menu.menu_subscribe)
            setOnMenuItemClickListener {
                onSubscribeMenuItemClicked()
            }
        }
    }

    private fun showEmptyContent() {
        viewManager.showEmptyList()
        // The empty list is shown without dividers; showContent adds the decoration back.
        findViewById<RecyclerView>(ViewIds.recyclerView)
            .removeItemDecoration(dividerItemDecoration)
    }

    /**
     * If hasActiveSubscription is true, both the toolbar item and the subscribe-to-reply banner
     * are hidden; if false, both are shown.
     */
    private fun setSubscribeVisible(hasActiveSubscription: Boolean) {
        val toolbarMenu = findViewById<CenteredToolbar>(ViewIds.toolbar)

        toolbarMenu.menu.findItem(R.id.item_subscribe).isVisible =
            !hasActiveSubscription

        val subscribeToReplyView = findViewById<View>(ViewIds.subscribeToReplyView)
        setVisible(subscribeToReplyView, !hasActiveSubscription)


        // The click listener is set again on every profile update, replacing the previous one.
        findViewById<View>(ViewIds.subscribeToReplyView)
            .findViewById<Button>(ViewIds.subscribeButton)
            .setOnClickListener {
                onSubscribeMenuItemClicked()
            }
    }

    /**
     * Runs on every start, including a return from a conversation screen, so the list is cleared
     * and fetched again each time.
     */
    override fun onStart() {
        super.onStart()
        loadData()
    }

    override fun onBecomeVisible() {
        viewModel.logger.logMessagesListView()
    }

    /**
     * Submitting null first empties the adapter before invalidateData is called, so old rows are
     * not shown while the new first page arrives.
     */
    override fun loadData() {
        adapter.submitConversations(null)
        viewModel.invalidateData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache stops the next view from receiving views of the destroyed hierarchy.
        viewCache?.clear()
    }

    /**
     * A null profile leaves the subscribe UI as it was.
     */
    private fun onProfileUpdated(profile: Profile?) {
        profile?.let { setSubscribeVisible(it.activeSubscription) }
    }

    private fun onConversationsFetched(conversations: PagedList<Conversation>?) {
        adapter.submitConversations(conversations)
    }

    override fun onConversationClick(conversation: Conversation) {
        // context!! throws if the fragment is no longer attached when a row is clicked.
        context!!.startConversationActivity(conversation.id, conversation.correspondent)
        viewModel.logger.logConversationOpened()
    }

    /**
     * The INITIAL states cover the first load. FINISHED, LOADING and the two error states cover
     * later pages, and each error passes its own message resource to showError. A null state is
     * ignored.
     */
    private fun setViewState(state: PagingState?) = when (state) {
        PagingState.EMPTY_LIST -> showEmptyContent()
        PagingState.INITIAL_FINISHED -> showContent()

        PagingState.INITIAL_LOADING -> viewManager.showInitialLoading()
        PagingState.INITIAL_NO_INTERNET -> viewManager.showInitialNoInternet()
        PagingState.INITIAL_UNKNOWN_ERROR -> viewManager.showInitialError()

        PagingState.FINISHED -> viewManager.showFinished()
        PagingState.LOADING -> viewManager.showLoading()

        PagingState.NO_INTERNET -> viewManager.showError(R.string.no_internet)
        PagingState.UNKNOWN_ERROR -> viewManager.showError(R.string.something_went_wrong)

        null -> Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tries the parent fragment, then the target fragment, then the activity, and throws
        // IllegalStateException if none of them implements Refreshable.
        showExploreActionsListener = parentFragment as? Refreshable
            ?: targetFragment as? Refreshable
                    ?: activity as? Refreshable
                    ?: throw IllegalStateException(
                        "Calling class must implement:  " + Refreshable::class.java.simpleName
                    )
    }

    override fun createContentView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        val contentLayout =
            inflater.inflate(
                R.layout.fragment_mailbox,
                group,
                false
            ) as LinearLayout

        // The empty view and error footer use contentLayout only for layout parameters and are not
        // attached here. ListStateController receives them later in onViewCreated.
        emptyView =
            inflater.inflate(R.layout.empty_view_mailbox, contentLayout, false)
        errorFooterView = inflater.inflate(R.layout.item_error, contentLayout, false)
        return contentLayout
    }

    /**
     * Order matters here. viewManager is built from views of the new hierarchy, and emptyView and
     * errorFooterView must already exist from createContentView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@MailboxFragment.context)
            adapter = this@MailboxFragment.adapter
        }
        val nestedScrollView: LinearLayout = findViewById(ViewIds.contentView)
        val loadingView: LoadingView = findViewById(ViewIds.loadingView)
        val errorView: ErrorView = findViewById(ViewIds.errorView)

        viewManager = ListStateController(
            nestedScrollView,
            loadingView,
            errorView,
            adapter,
            progressBar,
            errorFooterView,
            emptyView
        )

        emptyView.findViewById<TextViewRichDrawable>(ViewIds.findMatchesTextView)
            .setOnClickListener {
                onExploreActionsClicked()
            }

        // A full-screen error clears the list and reloads from scratch. The footer's try-again
        // button below keeps the list and calls retry instead.
        findViewById<ErrorView>(ViewIds.errorView)
            .setOnClickListener {
                loadData()
            }

        errorFooterView.findViewById<Button>(ViewIds.tryAgainButton)
            .setOnClickListener {
                onRetryClicked()
            }

        // Observers are registered again for each new view. Profile updates feed the subscribe UI,
        // pages feed the adapter, and state feeds setViewState.
        observe(accountViewModel.profileLiveData, this::onProfileUpdated)
        observe(viewModel.conversations, this::onConversationsFetched)
        observe(viewModel.state, this::setViewState)
    }
}
