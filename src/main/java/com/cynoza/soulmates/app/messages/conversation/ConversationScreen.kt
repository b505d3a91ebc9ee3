/*
 * Drives the views of one conversation: it looks up the activity's views, fills a reversed
 * RecyclerView through ConversationAdapter, and swaps header and footer views in and out as the
 * host reports state. The host calls bindViews first, then the show and hide methods as loading,
 * error, paging and reply-permission states change. showSendMessage, showFixedMessages and
 * showSubscribePrompt each pick one way of replying and remove the other reply header. Messages
 * the user sends appear at once as locally inflated headers held in sentViews until
 * resetSentMessages drops them. Block, delete and profile actions go to view models, fragments or
 * activities, and several of them also log through messagesViewModel.logger.
 */
package com.cynoza.soulmates.app.messages.conversation

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ViewIds
import app.ui.helpers.TextChangeListener
import app.ui.helpers.ViewVisibility
import app.ui.datetime.DateFormats
import app.ui.datetime.RelativeDateFormatter
import app.ui.helpers.hide
import app.ui.helpers.ViewVisibility.setVisible
import app.ui.helpers.show
import app.ui.FragmentLauncher
import app.di.service.ProfileImageLoader
import app.di.service.ProfileViewModel
import com.makeramen.roundedimageview.RoundedImageView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.app.block.BlockMemberViewModel
import com.cynoza.soulmates.app.block.BlockMessageProvider
import com.cynoza.soulmates.app.member.profile.startMemberProfileActivity
import com.cynoza.soulmates.app.members.list.MemberClickListener
import com.cynoza.soulmates.app.messages.conversation.delete.DeleteConversationFragment
import com.cynoza.soulmates.app.messages.conversation.footer.ConversationFooterViewModel
import com.cynoza.soulmates.app.messages.conversation.paging.MessagesViewModel
import com.cynoza.soulmates.app.messages.conversation.list.ConversationAdapter
import com.cynoza.soulmates.app.messages.conversation.sending.ConversationViewModel
import com.cynoza.soulmates.app.subscription.startSubscriptionActivityForResult
import com.cynoza.soulmates.base.ui.ErrorView
import com.cynoza.soulmates.base.ui.LoadingView
import com.cynoza.soulmates.base.ui.recycler.GridSpacingWithOffsetDecoration
import com.cynoza.soulmates.base.ui.showSuccessSnackbar
import com.cynoza.soulmates.base.ui.showToast
import java.util.Date

class ConversationScreen(
        private val activity: ConversationActivity,
        private val host: ConversationHost,
        private val messagesViewModel: MessagesViewModel,
        private val footerViewModel: ConversationFooterViewModel,
        private val sendMessageViewModel: ConversationViewModel,
        private val accountViewModel: ProfileViewModel,
        private val blockViewModel: BlockMemberViewModel
) : MemberClickListener {

    private val blockMessageProvider = BlockMessageProvider(activity)

    /**
     * Built on first use with this screen as the MemberClickListener, so avatar taps in list rows
     * arrive at onMemberClicked.
     */
    private val adapter: ConversationAdapter by lazy {
        ConversationAdapter(accountViewModel.userId, this)
    }
    /**
     * These views are inflated once, on first access, and then added to or removed from the
     * adapter as headers or footers. The same instance is reused each time, so the adapter never
     * holds two copies.
     */
    private val progressBar: View by lazy { inflate(R.layout.progress_bar) }

    private val errorFooterView: View by lazy { inflate(R.layout.item_error) }
    private val fixedMessagesView: View by lazy { inflate(R.layout.subscribe_to_send_message) }
    private val subscribePromptView: View by lazy { inflate(R.layout.subscribe_to_read_and_reply_to_messages) }
    /**
     * Bubbles for messages sent in this session, kept so clearSentMessages can remove exactly
     * those headers from the adapter.
     */
    private val sentViews = HashSet<View>()

    /**
     * Looked up once, when the screen is constructed, so they refer to whatever the activity's
     * layout holds at that moment.
     */
    private val toolbar = activity.findViewById<Toolbar>(ViewIds.toolbar)
    private val recyclerView = activity.findViewById<RecyclerView>(ViewIds.recyclerView)
    private val loadingView = activity.findViewById<LoadingView>(ViewIds.loadingView)
    private val errorView = activity.findViewById<ErrorView>(ViewIds.errorView)
    private val sendMessageLayout = activity.findViewById<View>(ViewIds.sendMessageLayout)
    private val sendMessageEditText = activity.findViewById<EditText>(ViewIds.sendMessageEditText)
    private val sendMessageTextView = activity.findViewById<TextView>(ViewIds.sendMessageTextView)

    /**
     * Must run before the state methods. It sets the adapter on the recycler and wires the retry
     * button on the shared error footer that showFooterError later shows.
     */
    fun bindViews() {
        setupToolbar()
        bindRecycler(adapter)
        errorView.setOnClickListener { host.reload() }
        errorFooterView.findViewById<Button>(ViewIds.tryAgainButton).setOnClickListener { retryMessages() }
    }

    private fun retryMessages() {
        messagesViewModel.retry()
    }

    private fun bindFixedMessages() {
        // The title is only filled when the username is known. Otherwise the layout's own text
        // stays.
        host.correspondent?.username?.let {
            val message = activity.getString(R.string.you_can_only_send_fixed_messages, it)
            fixedMessagesView.findViewById<TextView>(ViewIds.fixedMessagesTitleTextView).text = message
        }
        fixedMessagesView.findViewById<TextView>(ViewIds.sendFixedMessage1TextView).setOnClickListener { sendFirstFixedMessage() }
        fixedMessagesView.findViewById<TextView>(ViewIds.sendFixedMessage2TextView).setOnClickListener { sendSecondFixedMessage() }
        fixedMessagesView.findViewById<Button>(ViewIds.fixedMessagesSubscribeButton).setOnClickListener { subscribe() }
    }

    private fun bindSendMessage() {
        sendMessageTextView.setOnClickListener { sendFromInput() }
        sendMessageEditText.addTextChangedListener(object : TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sending is enabled while the field holds any text and the correspondent id is
                // known. Clearing the field or an unknown correspondent id disables it.
                sendMessageTextView.isEnabled = host.correspondent?.id != null && !s.isNullOrEmpty()
            }
        })
        // Setting the saved draft fires the listener above, so a non-empty draft enables sending
        // straight away.
        host.correspondent?.id?.let { sendMessageEditText.setText(sendMessageViewModel.getDraft(it)) }
    }

    private fun bindSubscribePrompt() {
        // Returns early, without adding the prompt or wiring its button, when the correspondent id
        // is unknown or the account already has an active subscription.
        adapter.removeHeader(fixedMessagesView)
        if (host.correspondent?.id == null || accountViewModel.hasActiveSubscription()) {
            return
        }
        adapter.addHeader(subscribePromptView)
        subscribePromptView.findViewById<Button>(ViewIds.subscribeButton).setOnClickListener { subscribe() }
    }

    private fun setupToolbar() {
        activity.setSupportActionBar(toolbar)
        // The non-null assertions hold because setSupportActionBar ran on the line above. The
        // title is hidden, and tapping anywhere on the toolbar opens the correspondent's profile.
        activity.supportActionBar!!.setDisplayShowTitleEnabled(false)
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
        toolbar.setOnClickListener { openCorrespondentProfile() }
    }

    private fun clearSentMessages() {
        // Only removes the bubbles tracked here. Other headers such as the reply prompts are
        // untouched.
        sentViews.forEach { adapter.removeHeader(it) }
        sentViews.clear()
    }

    private fun createDecoration(): GridSpacingWithOffsetDecoration {
        return GridSpacingWithOffsetDecoration(spacing = activity.resources.getDimensionPixelSize(R.dimen.grid_item_spacing))
    }

    /**
     * Both fixed-message senders read their text from string resources and share sendFixedMessage.
     */
    private fun sendFirstFixedMessage() {
        val message = activity.getString(R.string.fixed_message_1)
        sendFixedMessage(message)
    }

    private fun sendSecondFixedMessage() {
        val message = activity.getString(R.string.fixed_message_2)
        sendFixedMessage(message)
    }

    private fun sendFromInput() {
        // The text must be read before the field is cleared below. Clearing it fires the listener
        // with empty text, which disables the send button again.
        val message = sendMessageEditText.text.toString()
        sendText(message)
        showSentMessage(message)
        sendMessageEditText.setText(null)
    }

    private fun subscribe() {
        FragmentLauncher(activity).startSubscriptionActivityForResult()
        messagesViewModel.logger.logSubscribeOrigin()
    }

    private fun openCorrespondentProfile() {
        openProfile(host.correspondent)
        messagesViewModel.logger.logTitleTapped()
    }

    private fun showHiddenMember() {
        // Hidden members leave the header as it is.
    }

    private fun inflate(@LayoutRes layout: Int): View = activity.layoutInflater.inflate(layout, null)

    private fun showSentMessage(message: String) {
        // Builds a local bubble with the user's own thumbnail, the current time and a "sending"
        // status. It is added as a top header and the list scrolls to position 0, which the
        // reversed layout draws at the bottom.
        inflate(R.layout.item_message_sent).apply {
            val url = accountViewModel.profile.profilePhotoThumbnailUrl
            ProfileImageLoader.display(url, findViewById<RoundedImageView>(ViewIds.senderPhotoImageView))
            findViewById<TextView>(ViewIds.messageTextView).text = message
            findViewById<TextView>(ViewIds.timeTextView).text = DateFormats().formatTime(Date())
            findViewById<TextView>(ViewIds.statusTextView).setText(R.string.sending)
            // Tapping the user's own photo goes through onMemberClicked, so it is logged with
            // isCurrentUser for the user's own id.
            findViewById<RoundedImageView>(ViewIds.senderPhotoImageView).setOnClickListener { onMemberClicked(accountViewModel.toMember()) }
            findViewById<TextView>(ViewIds.messageTextView).text = message
            sentViews.add(this)
            adapter.addTopHeader(this)
            recyclerView.scrollToPosition(0)
        }
    }

    private fun sendFixedMessage(message: String) {
        sendText(message)
        showSentMessage(message)
        // After the text is sent and shown, the footer view model is told that a fixed message was
        // used.
        footerViewModel.setCanned(true)
    }

    private fun sendText(message: String) {
        // Throws if the correspondent or its id is null. The input path only enables sending when
        // the id is known, but the fixed-message path has no such check here.
        sendMessageViewModel.sendMessage(host.correspondent?.id!!, message)
    }

    private fun openProfile(member: Member?) {
        // A hidden member gets a toast. A null member, or one without id or username, falls into
        // the empty branch and nothing happens. Only a member with both id and username opens the
        // profile activity.
        return when {
            member?.hidden == true -> activity.showToast(R.string.profile_unavailable)
            member?.id == null || member.username == null -> {
            }
            else -> activity.startMemberProfileActivity(member)
        }
    }

    /**
     * Every caller in this class turns exactly one of the three views on, for example showLoading
     * passes false, true, false.
     */
    private fun setVisibilities(recycler: Boolean, loading: Boolean, error: Boolean) {
        ViewVisibility.setVisible(recyclerView, recycler)
        ViewVisibility.setVisible(loadingView, loading)
        ViewVisibility.setVisible(errorView, error)
    }

    companion object

    private fun bindRecycler(messageAdapter: ConversationAdapter) {
        // The third argument reverses the layout, so adapter position 0 is drawn at the bottom and
        // the list grows upward. With the item animator removed, adding and removing headers and
        // items runs without animations.
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true)
        recyclerView.addItemDecoration(createDecoration())
        recyclerView.adapter = messageAdapter
        recyclerView.itemAnimator = null
    }

    /**
     * The username falls back to the "profile unavailable" string when null. The online badge
     * follows member.online. A null lastActivity leaves the previous text in place rather than
     * clearing it.
     */
    private fun updateHeader(member: Member) {
        ProfileImageLoader.display(member.profilePhotoUrl, activity.findViewById<RoundedImageView>(ViewIds.profilePhotoImageView))
        activity.findViewById<TextView>(ViewIds.usernameTextView).text = member.username
                ?: activity.getString(R.string.profile_unavailable)
        setVisible(activity.findViewById<View>(ViewIds.onlineBadgeView), member.online)
        member.lastActivity?.let { activity.findViewById<TextView>(ViewIds.lastActivityTextView).text = RelativeDateFormatter().formatElapsed(activity, it) }
    }

    fun showGenericErrorState() {
        setVisibilities(false, false, true)
        errorView.showGenericError()
    }

    fun showErrorState(@StringRes messageRes: Int) {
        setVisibilities(false, false, true)
        errorView.setMessages(messageRes)
    }

    fun showErrorMessageState() {
        setVisibilities(false, false, true)
        errorView.showErrorMessage()
    }

    /**
     * Hides the text input and replaces the subscribe prompt with the fixed-message header, then
     * wires that header's title and buttons.
     */
    fun showFixedMessages() {
        sendMessageLayout.hide()
        adapter.addTopHeader(fixedMessagesView)
        adapter.removeHeader(subscribePromptView)
        bindFixedMessages()
    }

    fun showLoading() {
        setVisibilities(false, true, false)
    }

    fun showMessages() {
        setVisibilities(true, false, false)
    }

    /**
     * Shows the input, removes both reply headers and restores any draft for the correspondent.
     */
    fun showSendMessage() {
        sendMessageLayout.show()
        adapter.removeHeader(subscribePromptView)
        adapter.removeHeader(fixedMessagesView)
        bindSendMessage()
    }

    fun showSubscribePrompt() {
        sendMessageLayout.hide()
        adapter.removeHeader(fixedMessagesView)
        adapter.addTopHeader(subscribePromptView)
        bindSubscribePrompt()
    }

    fun hideSendOptions() {
        sendMessageLayout.hide()
        adapter.removeHeader(subscribePromptView)
        adapter.removeHeader(fixedMessagesView)
    }

    /**
     * Replaces the progress footer with the error footer. showProgressFooter does the reverse, so
     * at most one of the two is added by these methods.
     */
    fun showFooterError(messageRes: Int) {
        errorFooterView.findViewById<TextView>(ViewIds.errorTextView).setText(messageRes)
        adapter.removeFooter(progressBar)
        adapter.addFooter(errorFooterView)
    }

    fun hideProgressBar() {
        adapter.removeFooter(progressBar)
    }

    fun showProgressFooter() {
        adapter.removeFooter(errorFooterView)
        adapter.addFooter(progressBar)
    }

    /**
     * Drops the local bubbles added by showSentMessage and scrolls smoothly back to position 0.
     */
    fun resetSentMessages() {
        clearSentMessages()
        recyclerView.smoothScrollToPosition(0)
    }

    fun submitMessages(list: androidx.paging.PagedList<Any>) {
        adapter.submitList(list)
    }

    fun handleConversationId(conversationId: String) {
        // The footer view model receives the id, and the event is logged as a sent message.
        footerViewModel.setConversationId(conversationId)
        messagesViewModel.logger.logMessageSent()
    }

    /**
     * Opens the delete dialog for the given id and always returns true.
     */
    fun deleteConversation(conversationId: String): Boolean {
        DeleteConversationFragment.newInstance(conversationId).show(activity.supportFragmentManager)
        messagesViewModel.logger.logDeleteConversation()
        return true
    }

    fun onBlockClicked(correspondent: Member): Boolean {
        // Passes the member's current blocked state, not the toggled one. The id must be non-null
        // or this throws.
        blockViewModel.setMemberBlocked(correspondent.id!!, correspondent.blocked)
        return true
    }

    fun showCorrespondent(correspondent: Member) {
        if (correspondent.hidden) {
            showHiddenMember()
        } else {
            updateHeader(correspondent)
        }
    }

    /**
     * Asks for the label of the opposite state. Example: an unblocked member (blocked false)
     * requests getBlockLabelRes(true). toggleBlock then flips blocked to true and requests the
     * same resource for its snackbar.
     */
    fun blockLabelRes(correspondent: Member) = blockMessageProvider.getBlockLabelRes(!correspondent.blocked)

    override fun onMemberClicked(member: Member) {
        openProfile(member)
        // The log records whether the tapped member is the signed-in user.
        messagesViewModel.logger.logAvatarToggle(accountViewModel.isCurrentUser(member.id))
    }

    fun showSnackbar(@StringRes messageRes: Int) {
        activity.findViewById<LinearLayout>(ViewIds.containerLayout).showSuccessSnackbar(messageRes)
    }

    /**
     * Opens the same profile as a toolbar tap, logs it, and always returns true.
     */
    fun onCorrespondentLongClicked(member: Member?): Boolean {
        openProfile(member)
        messagesViewModel.logger.logProfileOpened()
        return true
    }

    fun toggleBlock(correspondent: Member) {
        // Flips the flag on the passed Member object itself, so any other holder of that object
        // sees the new state. The username must be non-null or the message lookup throws.
        correspondent.blocked = !correspondent.blocked

        val messageRes = blockMessageProvider.getBlockLabelRes(correspondent.blocked)
        val secondary = blockMessageProvider.getBlockMessage(correspondent.blocked, correspondent.username!!)

        activity.findViewById<LinearLayout>(ViewIds.containerLayout).showSuccessSnackbar(
                messageRes,
                secondary
        )
        // Asks the activity to rebuild its options menu, so menu items built from the blocked flag
        // are recomputed.
        activity.invalidateOptionsMenu()
    }
}
