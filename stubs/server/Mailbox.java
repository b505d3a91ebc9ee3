// Stand-in for the app's REST backend: conversations and messages between members, with their new counts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import server.Server.ApiError;
import server.Server.Req;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.Server.date;
import static server.Server.error;
import static server.Server.object;

/**
 * Error codes: 506 conversation unavailable (unknown, deleted by the caller, or a block between the two);
 * 510 fixed-messages limit: a member without a subscription sends fixed (canned) messages, one per conversation;
 * 601 recipient not found. Deleting a conversation hides its messages so far from the caller only.
 */
final class Mailbox {

    private static final class Message {
        final String id = UUID.randomUUID().toString();
        final Date date = new Date();
        Member sender, recipient;
        String text;
        boolean canned, read;
    }

    private static final class Thread {
        final String id = UUID.randomUUID().toString();
        Member a, b;
        final List<Message> messages = new ArrayList<>();
        /** How many of the first messages each member deleted. */
        final Map<String, Integer> cleared = new HashMap<>();

        Member other(Member me) {
            return a == me ? b : a;
        }

        List<Message> visible(Member me) {
            return messages.subList(Math.min(cleared.getOrDefault(me.id, 0), messages.size()), messages.size());
        }
    }

    private static final Map<String, Thread> THREADS = new LinkedHashMap<>();

    static void clear() {
        THREADS.clear();
    }

    private static Thread between(Member x, Member y) {
        for (Thread t : THREADS.values()) if (t.a == x && t.b == y || t.a == y && t.b == x) return t;
        return null;
    }

    private static boolean blocked(Member x, Member y) {
        return x.did(Members.BLOCKED, y) || y.did(Members.BLOCKED, x);
    }

    /** The caller's conversations that show in the mailbox, latest first. */
    private static List<Thread> threads(Member me) {
        List<Thread> list = new ArrayList<>();
        for (Thread t : THREADS.values()) {
            if ((t.a == me || t.b == me) && !t.visible(me).isEmpty() && !blocked(me, t.other(me))) list.add(t);
        }
        list.sort((x, y) -> last(y).date.compareTo(last(x).date));
        return list;
    }

    private static Message last(Thread t) {
        return t.messages.get(t.messages.size() - 1);
    }

    private static int unread(Thread t, Member me) {
        int count = 0;
        for (Message m : t.visible(me)) if (m.recipient == me && !m.read) count++;
        return count;
    }

    static int unread(Member me) {
        int count = 0;
        for (Thread t : threads(me)) count += unread(t, me);
        return count;
    }

    /** Whether me has written to m. */
    static boolean wrote(Member me, Member m) {
        Thread t = between(me, m);
        if (t != null) for (Message message : t.messages) if (message.sender == me) return true;
        return false;
    }

    private static JsonObject conversation(Thread t, Member me, int page, List<Message> messages) {
        List<Message> visible = t.visible(me);
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("message_count", visible.size());
        o.addProperty("new_messages_count", unread(t, me));
        o.add("last_message_date", date(last(t).date));
        o.addProperty("last_message_text", last(t).text);
        o.addProperty("page", page);
        o.addProperty("pages_count", Server.pages(visible.size()));
        o.addProperty("page_size", Server.PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (Message m : messages) list.add(message(t, m, me));
        o.add("messages", list);
        o.add("correspondent", Members.member(t.other(me), me));
        return o;
    }

    private static JsonObject message(Thread t, Message m, Member me) {
        int at = t.messages.indexOf(m);
        boolean latestFromSender = true;
        boolean repliedTo = false;
        for (Message later : t.messages.subList(at + 1, t.messages.size())) {
            if (later.sender == m.sender) latestFromSender = false;
            else repliedTo = true;
        }
        JsonObject read = new JsonObject();
        read.addProperty("recipient", m.read);
        read.addProperty("sender", true);
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("threadId", t.id);
        o.addProperty("canned", m.canned);
        o.add("sender", Members.member(m.sender, me));
        o.add("recipient", Members.member(m.recipient, me));
        o.add("read", read);
        o.addProperty("text", m.text);
        o.addProperty("latestApprovedInThreadFromSender", latestFromSender);
        o.addProperty("latestInThreadFromSender", latestFromSender);
        o.add("dateTime", date(m.date));
        o.addProperty("disclosed", true);
        o.addProperty("repliedTo", repliedTo);
        o.addProperty("status", m.read ? "read" : "sent");
        return o;
    }

    /** {"threads": {"messages": [Conversation without messages], "page","numPages","numThreads","newMessagesCount"}} */
    static JsonElement mailbox(Req r) throws ApiError {
        Member me = r.me();
        List<Thread> threads = threads(me);
        JsonArray list = new JsonArray();
        for (Thread t : Server.slice(threads, r.page())) list.add(conversation(t, me, 0, Collections.emptyList()));
        JsonObject result = new JsonObject();
        result.add("messages", list);
        result.addProperty("page", r.page());
        result.addProperty("numPages", Server.pages(threads.size()));
        result.addProperty("numThreads", threads.size());
        result.addProperty("newMessagesCount", unread(me));
        return object("threads", result);
    }

    private static Thread own(Req r, Member me) throws ApiError {
        Thread t = THREADS.get(r.param(0));
        if (t == null || t.a != me && t.b != me || t.visible(me).isEmpty() || t.other(me).did(Members.BLOCKED, me)) {
            throw error(404, 506, "conversation unavailable");
        }
        return t;
    }

    /** {"thread": Conversation}: a page of messages, newest first unless latest_first=false; marks them read. */
    static JsonElement conversation(Req r) throws ApiError {
        Member me = r.me();
        Thread t = own(r, me);
        List<Message> visible = new ArrayList<>(t.visible(me));
        if (!"false".equals(r.query("latest_first"))) Collections.reverse(visible);
        JsonObject o = conversation(t, me, r.page(), Server.slice(visible, r.page()));
        for (Message m : visible) if (m.recipient == me) m.read = true;
        return object("thread", o);
    }

    /** SendMessageRequest -> {"thread_id","message_id"}; starts the conversation when there is none. */
    static JsonElement send(Req r) throws ApiError {
        Member me = r.me();
        Member to = Accounts.byId(String.valueOf(r.string("recipient_id")));
        if (to == null) throw error(404, 601, "member not found");
        if (to == me) throw error(400, 1, "not to yourself");
        String text = r.string("text");
        if (Server.blank(text)) throw error(400, 1, "text is required");
        if (blocked(me, to)) throw error(404, 506, "conversation unavailable");
        Thread t = between(me, to);
        boolean canned = !me.subscribed();
        if (canned && t != null) {
            for (Message m : t.messages) if (m.sender == me && m.canned) throw error(400, 510, "fixed messages limit reached");
        }
        if (t == null) {
            t = new Thread();
            t.a = me;
            t.b = to;
            THREADS.put(t.id, t);
        }
        Message m = new Message();
        m.sender = me;
        m.recipient = to;
        m.text = text;
        m.canned = canned;
        t.messages.add(m);
        JsonObject o = new JsonObject();
        o.addProperty("thread_id", t.id);
        o.addProperty("message_id", m.id);
        return o;
    }

    static JsonElement delete(Req r) throws ApiError {
        Member me = r.me();
        Thread t = own(r, me);
        t.cleared.put(me.id, t.messages.size());
        return null;
    }

    /** {"threadId": id} of the conversation with the member, or {} when there is none. */
    static JsonElement activeThread(Req r) throws ApiError {
        Member me = r.me();
        Member m = Accounts.byId(r.param(0));
        Thread t = m == null ? null : between(me, m);
        return object("threadId", t == null || t.visible(me).isEmpty() ? null : new JsonPrimitive(t.id));
    }

    private Mailbox() {
    }
}
