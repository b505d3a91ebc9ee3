/*
 * Prepares a RecyclerView as a vertical list with a drawable divider between rows, then attaches
 * the given adapter.
 */
package app.selection

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynoza.soulmates.R

class RecyclerViewSetup(private val context: Context) {

    /**
     * Each call adds one more divider decoration, so calling it twice on the same RecyclerView
     * draws stacked dividers.
     */
    fun setup(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(createDivider())
            setAdapter(adapter)
        }

        // Forces a full rebind of whatever data the adapter already holds.
        adapter.notifyDataSetChanged()
    }

    private fun createDivider(): DividerItemDecoration {
        val itemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        val drawable = ContextCompat.getDrawable(context, R.drawable.divider_vertical)
        itemDecoration.setDrawable(drawable!!)

        return itemDecoration
    }
}
