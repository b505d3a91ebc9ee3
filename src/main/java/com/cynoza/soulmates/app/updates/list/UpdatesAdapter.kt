/*
 * Puts the paged feed inside a HeaderFooterAdapter: submitList hands pages to the inner
 * UpdatesPagedAdapter, and updateFavourites writes like states into the loaded items.
 */
package com.cynoza.soulmates.app.updates.list

import com.cynoza.soulmates.api.model.response.news.feed.EventResult
import com.cynoza.soulmates.app.members.list.MemberActionListener
import com.cynoza.soulmates.base.ui.list.adapter.HeaderFooterAdapter
import androidx.paging.PagedList

class UpdatesAdapter(listener: MemberActionListener)
    : HeaderFooterAdapter<UpdateViewHolder, UpdatesPagedAdapter>(UpdatesPagedAdapter(listener)) {

    fun submitList(list: PagedList<EventResult>?) {
        (innerAdapter as UpdatesPagedAdapter).submitList(list)
    }

    // Applies the given like states and returns the adapter positions that changed
    fun updateFavourites(map: HashMap<String, Boolean>): HashSet<Int> {
        val updated = hashSetOf<Int>()
        val list = (innerAdapter as UpdatesPagedAdapter).currentList
        list?.forEachIndexed { index, result ->
            val member = result.member
            val favourite = map[member.id]
            // Members missing from the map, or whose state already matches, are skipped, so the
            // set holds only real changes.
            if (favourite != null && member.favourite != favourite) {
                // The loaded item is changed in place and nothing here notifies the adapter.
                member.favourite = favourite
                updated.add(toAdapterPosition(index))
            }
        }
        return updated
    }
}
