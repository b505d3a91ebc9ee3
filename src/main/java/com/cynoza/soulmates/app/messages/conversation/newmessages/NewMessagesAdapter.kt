/*
 * Binds the data-free NewMessagesItem to a row inflated from item_new_messages in a MultiType
 * list, and since the item holds nothing, binding leaves each row untouched.
 */
package com.cynoza.soulmates.app.messages.conversation.newmessages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynoza.soulmates.R
import me.drakeet.multitype.ItemViewBinder

class NewMessagesAdapter : ItemViewBinder<NewMessagesItem, NewMessagesAdapter.ViewHolder>() {

    /**
     * Inflates with attachToRoot false, so the RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_new_messages, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, dateItem: NewMessagesItem) {
        // The item carries no data, so there is nothing to bind.
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
