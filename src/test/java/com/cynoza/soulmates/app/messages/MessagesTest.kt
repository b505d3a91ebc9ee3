/*
 * Runs alice and bob's messaging through the app's screens on the server that TwoMembers starts.
 * send, mailbox and subscribe call the API under one member's session through acting. open builds
 * a ConversationActivity for a thread id, or null for a new thread, with a correspondent. After a
 * subscription changes, signIn(alice) reads alice's profile again. Screens are checked through
 * shownTexts and waitUntil; two tests advance the main looper 15 seconds per try so polling can
 * run, and backdate ages stored messages in the server's Mailbox by reflection.
 */
package com.cynoza.soulmates.app.messages

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.injection.members.BaseMaterialDialogFragment
import app.ui.datetime.DateFormats
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.PurchaseRequest
import com.cynoza.soulmates.api.model.request.SendMessageRequest
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.app.mailbox.list.MailboxFragment
import com.cynoza.soulmates.app.main.MainActivity
import com.cynoza.soulmates.app.member.TwoMembers
import com.cynoza.soulmates.app.member.view
import com.cynoza.soulmates.app.messages.conversation.ConversationActivity
import com.cynoza.soulmates.start.shownTexts
import com.cynoza.soulmates.start.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Date

/** Mailbox, conversation, delete: alice and bob write to each other through the app's screens. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val members = TwoMembers()
    private val alice = members.alice
    private val bob = members.bob

    @After
    fun stop() = server.Server.stop()

    /**
     * Returns the thread id the server assigns, which later calls use to open or delete the same
     * thread.
     */
    private fun send(from: Member, to: Member, text: String) =
        members.acting(from) { sendMessage(SendMessageRequest(to.id!!, text)).blockingGet().result.threadId }

    /** The member pays as the app reports a purchase (test-only); the app's own profile is read again. */
    private fun subscribe(member: Member) {
        // verifyPurchase runs under the paying member's session; signIn(alice) afterwards reloads
        // alice's profile into the app, even when bob was the one who paid.
        members.acting(member) { verifyPurchase(PurchaseRequest("o", "p", "1month_v1", System.currentTimeMillis(), "t-${member.username}", true)).blockingGet() }
        members.signIn(members.alice)
    }

    private fun mailbox(member: Member) = members.acting(member) { getMailbox(0).blockingGet().result.mailboxResult }

    /**
     * A null conversation_id opens a conversation with the correspondent before any thread exists.
     */
    private fun open(id: String?, correspondent: Member): ActivityController<ConversationActivity> =
        Robolectric.buildActivity(ConversationActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ConversationActivity::class.java)
            .putExtra("conversation_id", id).putExtra("correspondent", correspondent)).setup()

    /**
     * Waits rather than asserts, so text that loads later can still appear.
     */
    private fun ConversationActivity.shows(text: String) = waitUntil { text in shownTexts() }

    @Test
    fun aliceReadsBobFromHerMailboxAndAnswersWithAFixedMessage() {
        // Only bob subscribes, so alice's screens show the subscription prompt and the fixed
        // messages.
        subscribe(bob)
        send(bob, alice, "Hello alice")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.view<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_messages
        val list = main.supportFragmentManager.fragments.filterIsInstance<MailboxFragment>().single().requireView()
        // The mailbox row shows the sender, the last text and an unread count of 1.
        waitUntil { listOf("bobby", "Hello alice", "1").all { it in main.shownTexts() } }
        assertTrue("Subscribe to read and reply to messages" in main.shownTexts())
        list.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val conversation = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        conversation.shows("Hello alice")
        conversation.shows("You can only send fixed messages to bobby")
        conversation.view<TextView>(R.id.sendFixedMessage1TextView).performClick()
        conversation.shows("Subscribe to read and reply to messages")
        waitUntil { mailbox(bob).items.singleOrNull()?.lastMessageText == "Hi! I like your profile." }
        // Bob has one new message, while alice has none left after opening the thread.
        assertEquals(1, mailbox(bob).items.single().newMessageCount)
        assertEquals(0, mailbox(alice).newMessagesCount)
    }

    @Test
    fun aMessageFromAMemberStartsTheConversationWhichShowsTheReplyAndTheDeleteClearsIt() {
        // With alice subscribed, a null thread id opens an empty conversation with bob.
        subscribe(alice)
        val conversation = open(null, bob).get()
        conversation.shows("Write a message")
        // The delete item is hidden while the conversation has no thread, and the check after
        // bob's reply finds it visible.
        assertFalse(conversation.view<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_delete_conversation).isVisible)
        conversation.view<EditText>(R.id.sendMessageEditText).setText("Hi bobby")
        conversation.view<TextView>(R.id.sendMessageTextView).performClick()
        waitUntil { mailbox(bob).items.singleOrNull()?.lastMessageText == "Hi bobby" }
        // Waits until the sent message has left its Sending state before bob replies.
        waitUntil { "Hi bobby" in conversation.shownTexts() && "Sending" !in conversation.shownTexts() }
        send(bob, alice, "Hi alice")
        // Each try advances the main looper 15 seconds, so the conversation's repeated fetch runs
        // until bob's reply shows.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15)); "Hi alice" in conversation.shownTexts() }

        assertTrue(conversation.view<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_delete_conversation).isVisible)
        shadowOf(conversation).clickMenuItem(R.id.item_delete_conversation)
        waitUntil { conversation.supportFragmentManager.fragments.isNotEmpty() }
        val dialog = conversation.supportFragmentManager.fragments.filterIsInstance<BaseMaterialDialogFragment>().single()
        // Confirming deletes the thread for alice only: her mailbox is empty while bob's still
        // holds it.
        dialog.materialDialog.getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil { conversation.isFinishing }
        assertTrue(mailbox(alice).items.isEmpty())
        assertEquals(1, mailbox(bob).items.size)
    }

    @Test
    fun theFooterFollowsTheSubscriptionAndTheDraftStaysWithItsCorrespondent() {
        // Alice, not yet subscribed, sends and then sees the subscription footer in the thread.
        val thread = send(alice, bob, "Hi! I like your profile.")
        open(thread, bob).get().shows("Subscribe to read and reply to messages")
        send(bob, alice, "Hello")

        // After subscribing and reopening, the message field shows instead of the footer.
        subscribe(alice)
        val conversation = open(thread, bob)
        conversation.get().shows("Hello")
        assertTrue(conversation.get().view<EditText>(R.id.sendMessageEditText).isShown)
        val field = conversation.get().view<EditText>(R.id.sendMessageEditText)
        field.setText("unsent words!")
        // Deleting index 12 drops the "!", leaving "unsent words", which the reopened screen must
        // show after the first screen is destroyed.
        field.text.delete(12, 13)
        assertTrue(conversation.get().view<TextView>(R.id.sendMessageTextView).isEnabled)
        conversation.pause().stop().destroy()
        val reopened = open(thread, bob).get()
        assertEquals("unsent words", reopened.view<EditText>(R.id.sendMessageEditText).text.toString())
        assertTrue(reopened.view<TextView>(R.id.sendMessageTextView).isEnabled)
        // A different correspondent opens with an empty field, so the draft stays with bob's
        // conversation.
        assertEquals("", open(null, Member("someone-else", "carol", false, null, false, null, null, "Woman", false, false, null, false, false)).get().view<EditText>(R.id.sendMessageEditText).text.toString())
    }

    @Test
    fun aThreadWithMoreUnreadMessagesThanAPageHoldsOpensAtTheNewest() {
        subscribe(bob)
        subscribe(alice)
        // 21 messages, Note 0 to Note 20, all unread by alice; every call returns the same thread,
        // and last() keeps its id.
        val thread = (0..20).map { send(bob, alice, "Note $it") }.last()
        open(thread, bob).get().shows("Note 20")
    }

    @Test
    fun aDayThatStartsTheNewestPageKeepsItsDateWhenTheOlderPageLoads() {
        subscribe(bob)
        subscribe(alice)
        val thread = (0..20).map { send(bob, alice, "Note $it") }.last()
        // Note 0 goes back two days and Note 1 one day, so each stands on a day of its own.
        val days = backdate(thread, 2, 1)
        val conversation = open(thread, bob).get()
        conversation.shows("Note 20")
        val list = conversation.view<RecyclerView>(R.id.recyclerView)
        // Each try scrolls to the adapter's last position until Note 0 shows, which needs the
        // older page to load.
        waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); "Note 0" in conversation.shownTexts() }
        // Note 1's date must still show after the older page holding Note 0 has been added.
        assertTrue(DateFormats().formatFullDate(days[1]) in conversation.shownTexts())
    }

    /** The stub server dates each message as it arrives: the thread's oldest messages go back the given days, and their dates are returned. */
    private fun backdate(thread: String, vararg daysBack: Int): List<Date> {
        // Reads a private field of any object by reflection.
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        val threads = Class.forName("server.Mailbox").getDeclaredField("THREADS").apply { isAccessible = true }.get(null) as Map<*, *>
        val messages = threads[thread]!!.field("messages") as List<*>
        // Shifts each Date in place by days times 86,400,000 ms, so two days back lowers its time
        // by 172,800,000; the changed Dates are returned.
        return daysBack.mapIndexed { i, days -> (messages[i]!!.field("date") as Date).apply { time -= days * 86_400_000L } }
    }

    @Test
    fun aConversationLinkOpensTheThreadWhichFetchesNewMessagesAsItPolls() {
        subscribe(alice)
        val thread = send(alice, bob, "Are you there?")
        // Opens the thread from a view intent whose path ends with the thread id, with no extras.
        val conversation = Robolectric.buildActivity(ConversationActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("soulmates://soulmates.example/conversation/$thread"))).setup().get()
        conversation.shows("Are you there?")
        // The correspondent's name, bobby, has to come from the thread itself, since the intent
        // carries no Member.
        conversation.shows("bobby")
        send(bob, alice, "Yes, here")
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15)); "Yes, here" in conversation.shownTexts() }
    }

    @Test
    fun anUnavailableConversationAndTheFixedMessagesLimitShowTheirMessages() {
        subscribe(bob)
        val thread = send(bob, alice, "Hello")
        // Bob deletes the thread, so opening it while signed in as bob shows it as unavailable.
        members.acting(bob) { deleteConversation(thread).blockingAwait() }
        members.signIn(bob)
        open(thread, alice).get().shows("This conversation is unavailable")
        // Back to alice, who has no subscription, for the fixed-message limit.
        members.signIn(alice)

        val conversation = open(thread, bob).get()
        conversation.shows("You can only send fixed messages to bobby")
        // With this message already sent, the fixed-message tap that follows shows the limit
        // notice.
        send(alice, bob, "Hello, how are you?")
        conversation.view<TextView>(R.id.sendFixedMessage1TextView).performClick()
        conversation.shows("You have reached the limit of fixed messages")
    }
}
