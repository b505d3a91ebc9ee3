/*
 * Holds the label text that DateItemBinder shows unchanged in its row.
 */
package com.cynoza.soulmates.app.messages.conversation.list.date

data class DateItem(val text: String)
