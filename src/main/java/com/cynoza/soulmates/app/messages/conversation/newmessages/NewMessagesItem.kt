/*
 * Singleton marker item with no data, rendered by NewMessagesAdapter.
 */
package com.cynoza.soulmates.app.messages.conversation.newmessages

object NewMessagesItem
