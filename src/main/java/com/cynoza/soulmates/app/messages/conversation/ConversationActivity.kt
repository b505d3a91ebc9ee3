/*
 * Runs a single chat screen. It finds the conversation id from saved state, a deep link or the
 * launching intent, and then does one of two things: with no id it asks the start view model to
 * open a conversation with the correspondent, and with an id it starts paging messages. Six view
 * models come from one injected factory and feed a ConversationScreen binder, and observers turn
 * their states into binder calls. `conversationId` and `correspondent` are shared mutable state,
 * filled in by onCreate, by start or send results and by the message stream. The options menu is
 * rebuilt when a new id arrives.
 */
package com.cynoza.soulmates.app.messages.conversation

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import com.cynoza.soulmates.app.block.BlockMemberViewModel
import app.di.service.ProfileViewModel
import com.cynoza.soulmates.app.messages.conversation.conversationid.ConversationStartResult
import com.cynoza.soulmates.app.messages.conversation.conversationid.ConversationStartViewModel
import com.cynoza.soulmates.app.messages.conversation.delete.DeleteConversationListener
import com.cynoza.soulmates.app.messages.conversation.footer.ConversationFooterViewModel
import com.cynoza.soulmates.app.messages.conversation.footer.FooterState
import com.cynoza.soulmates.app.messages.conversation.paging.MessagesViewModel
import com.cynoza.soulmates.app.messages.conversation.paging.ViewState
import com.cynoza.soulmates.app.messages.conversation.sending.ConversationState
import com.cynoza.soulmates.app.messages.conversation.sending.ConversationViewModel
import app.ui.base.ObservingActivity
import app.viewmodel.state.FetchResult
import com.cynoza.soulmates.base.fcm.LinkParser
import dagger.android.AndroidInjection
import javax.inject.Inject

class ConversationActivity : ObservingActivity(), ConversationHost, DeleteConversationListener {

    /**
     * Null means no conversation exists yet. In that state reload starts one and
     * onPrepareOptionsMenu hides the delete item.
     */
    private var conversationId: String? = null

    /**
     * Starts from the intent extra and is then replaced by each value from the message stream,
     * always through updateCorrespondent.
     */
    override var correspondent: Member? = null
        private set

    @Inject
    lateinit var viewModelFactory: ConversationViewModelFactory

    /**
     * Every view model here is lazy and reads the lateinit factory, so the first access must come
     * after AndroidInjection.inject. An earlier access throws
     * UninitializedPropertyAccessException.
     */
    private val messagesViewModel: MessagesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[MessagesViewModel::class.java]
    }

    private val sendMessageViewModel: ConversationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ConversationViewModel::class.java]
    }

    private val accountViewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    private val footerViewModel: ConversationFooterViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ConversationFooterViewModel::class.java]
    }

    private val conversationIdViewModel: ConversationStartViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ConversationStartViewModel::class.java]
    }

    private val blockViewModel: BlockMemberViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[BlockMemberViewModel::class.java]
    }

    /**
     * Built on first use in onCreate, after setContentView, so the binder can find the inflated
     * views.
     */
    private val binder by lazy {
        ConversationScreen(this,
                this,
                messagesViewModel,
                footerViewModel,
                sendMessageViewModel,
                accountViewModel,
                blockViewModel)
    }

    /**
     * With no id, this requires a correspondent with a non-null id, or the double-bang throws.
     * Retrying from an error state calls this again and repeats the start request until an id is
     * set.
     */
    override fun reload() {
        if (conversationId == null) {
            conversationIdViewModel.startConversation(correspondent!!.id!!)
        } else {
            observeMessages()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_conversation)
        messagesViewModel.logger.logConversationNavigation()
        // The id is restored before the footer receives it. The correspondent is then read from
        // the intent again, even on recreation.
        conversationId = restoreConversationId(savedInstanceState)
        footerViewModel.setConversationId(conversationId)
        correspondent = intent.getParcelableExtra(CORRESPONDENT)
        updateCorrespondent(correspondent)
        binder.bindViews()
        observeViewModels()
        // Runs last, so every observer is registered before a start or paging result can arrive.
        reload()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_conversation, menu)
        return true
    }

    /**
     * Starts a fresh instance with the new intent and finishes this one. The new id and
     * correspondent then go through onCreate instead of being merged into this screen's state.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        startActivity(intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_block_member -> binder.onBlockClicked(correspondent!!)
            // When the id is null, onPrepareOptionsMenu hides this item, so the double-bang is
            // reached only once an id exists.
            R.id.item_delete_conversation -> binder.deleteConversation(conversationId!!)
            R.id.item_view_profile -> binder.onCorrespondentLongClicked(correspondent)
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Saves the typed text as a draft keyed by correspondent id. Nothing is saved when there is no
     * correspondent id.
     */
    override fun onPause() {
        super.onPause()
        correspondent?.id?.let { correspondentId ->
            val text = findViewById<EditText>(R.id.sendMessageEditText)
            sendMessageViewModel.saveDraft(correspondentId, text.text.toString())
        }
    }

    /**
     * Also runs after invalidateOptionsMenu. For example, once a start or first send sets the id,
     * the delete item is no longer hidden.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (conversationId == null) {
            val deleteConversationMenuItem = menu.findItem(R.id.item_delete_conversation)
            deleteConversationMenuItem?.isVisible = false
        }
        val blockUserMenuItem = menu.findItem(R.id.item_block_member)
        if (correspondent?.id == null) {
            blockUserMenuItem?.isVisible = false
        } else {
            blockUserMenuItem.title = getString(binder.blockLabelRes(correspondent!!))
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps a started conversation's id across recreation. restoreConversationId reads this
        // key first.
        outState.putString(SAVED_CONVERSATION_ID, conversationId)
    }

    override fun onDeleted() {
        finish()
    }

    override fun onError(messageId: Int) {
        binder.showSnackbar(messageId)
    }

    // A saved state always wins; otherwise the id comes from a deep link or the launching intent.
    private fun restoreConversationId(bundle: Bundle?): String? {
        // If a bundle exists but holds no id, the result is null and the deep link or extra is not
        // used as a fallback.
        return if (bundle != null) {
            bundle.getString(SAVED_CONVERSATION_ID)
        } else {
            LinkParser().extractConversationId(this, intent.data)
                    ?: intent.getStringExtra(CONVERSATION_ID)
        }
    }

    private fun observeViewModels() {

        // Passes only non-null profiles on, so the footer's subscription flag changes only when a
        // profile is present.
        observe(accountViewModel.profileLiveData)  { profile: Profile? ->
            profile?.let { footerViewModel.setActiveSubscription(profile.activeSubscription) }
        }
        observe(sendMessageViewModel.state) { state ->
            when(state) {
                is ConversationState.Success -> {
                    // Sending a first message can produce the id, which is kept so
                    // onSaveInstanceState carries it across recreation; a new thread is then
                    // loaded in place of the local bubble, observed and the menu rebuilt, as for
                    // an id found at start.
                    val started = conversationId == null
                    // Every successful send overwrites the id. `started` captures, before the
                    // overwrite, whether this is the first id.
                    conversationId = state.conversationId
                    binder.handleConversationId(state.conversationId)
                    if (started) {
                        binder.resetSentMessages()
                        observeMessages()
                        invalidateOptionsMenu()
                    }
                }
                is ConversationState.NoInternet -> binder.showSnackbar(R.string.no_internet)
                is ConversationState.Failed ->  binder.showSnackbar(R.string.something_went_wrong)
                is ConversationState.FixedMessagesLimitReached -> binder.showSnackbar(R.string.fixed_messages_limit_reached)
                else -> Unit
            }
        }
        // The footer view model decides which one of the four send controls is visible. Null
        // states are ignored.
        observe(footerViewModel.state) { state ->
            state?.let { when(it) {
                FooterState.SHOW_SEND_CUSTOM_MESSAGE -> binder.showSendMessage()
                FooterState.SHOW_FIXED_MESSAGES -> binder.showFixedMessages()
                FooterState.SHOW_SUBSCRIPTION_PROMPT -> binder.showSubscribePrompt()
                FooterState.HIDE_ALL -> binder.hideSendOptions()
            } }
        }
        observe(conversationIdViewModel.result) { state ->
            when (state) {
                is ConversationStartResult.Success -> {
                    // Mirrors the first-send path but without resetting sent messages. The id must
                    // be set before observeMessages, which passes it to the messages view model.
                    conversationId = state.conversationId
                    observeMessages()
                    invalidateOptionsMenu()
                }
                // The loading and error states reuse the same full-screen views as the initial
                // message load.
                ConversationStartResult.Loading -> binder.showLoading()
                ConversationStartResult.NetworkError -> binder.showErrorMessageState()
                ConversationStartResult.Failure -> binder.showGenericErrorState()
            }
        }
        observe(blockViewModel.getState()) { state ->
            state?.let { when (it) {
                // On success the binder flips the block state of the current correspondent. This
                // assumes the correspondent is still non-null.
                FetchResult.SUCCESS -> binder.toggleBlock(correspondent!!)
                FetchResult.NO_INTERNET -> binder.showSnackbar(R.string.no_internet)
                FetchResult.UNKNOWN_ERROR -> binder.showSnackbar(R.string.something_went_wrong)
            } }
        }
    }

    /**
     * Reached only after an id is set: through the else branch of reload or through the two
     * success handlers.
     */
    private fun observeMessages() {
        messagesViewModel.init(conversationId)
        observe(messagesViewModel.viewState) { state ->
            state?.let { when (it) {
                // The INITIAL_ states drive full-screen content. The states below them affect only
                // the paging footer or progress bar.
                ViewState.INITIAL_FINISHED -> binder.showMessages()
                ViewState.INITIAL_LOADING -> binder.showLoading()
                ViewState.INITIAL_UNAVAILABLE -> binder.showErrorState(R.string.conversation_unavailable)
                ViewState.INITIAL_NO_INTERNET -> binder.showErrorMessageState()
                ViewState.INITIAL_UNKNOWN_ERROR -> binder.showGenericErrorState()
                ViewState.FINISHED -> binder.hideProgressBar()
                ViewState.LOADING -> binder.showProgressFooter()
                ViewState.NO_INTERNET -> binder.showFooterError(R.string.no_internet)
                ViewState.UNKNOWN_ERROR -> binder.showFooterError(R.string.something_went_wrong)
                // When new messages are fetched, the binder clears messages that were sent
                // locally.
                ViewState.FETCHED_NEW -> binder.resetSentMessages()
            } }
        }
        observe(messagesViewModel.messages) { messages ->
            binder.submitMessages(messages)
        }
        // A correspondent from the stream replaces the one from the intent, which also updates the
        // menu source and the footer.
        observe(messagesViewModel.correspondent) { correspondent ->
            updateCorrespondent(correspondent)
        }
        observe(messagesViewModel.canned) { canned ->
            updateCanned(canned)
        }
    }

    /**
     * A null still reaches the footer and clears its correspondent id. The binder is updated only
     * for a non-null member.
     */
    private fun updateCorrespondent(correspondent: Member?) {
        this.correspondent = correspondent
        footerViewModel.setCorrespondentId(correspondent?.id)
        correspondent?.let {
            binder.showCorrespondent(correspondent)
        }
    }

    private fun updateCanned(canned: Boolean?) {
        // A null value is passed through unchanged. The footer view model decides what it means.
        footerViewModel.setCanned(canned)
    }

    /**
     * Intent extra keys that callers use to pass the correspondent parcelable and an optional
     * conversation id.
     */
    companion object {
        const val CORRESPONDENT = "correspondent"
        const val CONVERSATION_ID = "conversation_id"
    }

}

/**
 * Bundle key for the id saved in onSaveInstanceState. It is private to this file.
 */
private const val SAVED_CONVERSATION_ID = "saved_conversation_id"
