/*
 * Keeps one text string per correspondent id in a private SharedPreferences file; saving replaces
 * any earlier text for that id, and getMessage returns null when none has been saved.
 */
package com.cynoza.soulmates.app.messages.conversation

import android.content.Context
import android.content.SharedPreferences

class MessageStore(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(
            ".messages",
            Context.MODE_PRIVATE
        )

    fun getMessage(correspondentId: String) =
        preferences.getString(correspondentId, null)

    fun saveMessage(correspondentId: String, message: String) = with(preferences.edit()) {
        putString(correspondentId, message)
        apply()
    }
}
