/*
 * Backs an autocomplete dropdown with a list of PostCodeResult objects supplied from outside,
 * showing each one's name. Its filter does no matching of its own: it reports whatever list was
 * last pushed through updateItems, so the dropdown shows the search results as they were
 * delivered.
 */
package com.cynoza.soulmates.base.location.post.code

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable

class AutocompleteAdapter(context: Context, resource: Int) : ArrayAdapter<String>(context, resource), Filterable {
    private val items: ArrayList<PostCodeResult> = ArrayList()

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                if (filterResults != null && filterResults.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }

            /**
             * Any non-null query returns the whole current list. A null query leaves count at 0,
             * which publishResults treats as invalidated.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (charSequence != null) {
                    filterResults.values = items
                    filterResults.count = items.size
                }
                return filterResults
            }
        }
    }

    /**
     * Replaces the list wholesale, so positions handed to getItemAt or getItem always refer to the
     * latest results.
     */
    fun updateItems(newItems: List<PostCodeResult>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * The dropdown shows and inserts the name string, while getItemAt returns the full result at
     * the same position.
     */
    override fun getItem(index: Int): String? {
        return items[index].name
    }

    fun getItemAt(index: Int): PostCodeResult {
        return items[index]
    }
}
