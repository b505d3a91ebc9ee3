package com.cynoza.soulmates.base.ui.list.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Shows header views above the rows of the wrapped adapter and footer views below them. Each
 * view is shown at most once; adding a view that is already shown does nothing. On a staggered
 * grid headers and footers span every column.
 */
open class HeaderFooterAdapter<VH : RecyclerView.ViewHolder, A : RecyclerView.Adapter<VH>>(
    val innerAdapter: A
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val headers = mutableListOf<View>()
    private val footers = mutableListOf<View>()
    // A header or footer view's type is -1 - its index here, apart from the inner adapter's types.
    private val viewTypes = mutableListOf<View>()

    init {
        innerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(toAdapterPosition(positionStart), itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(toAdapterPosition(positionStart), itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(toAdapterPosition(positionStart), itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(toAdapterPosition(positionStart), itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                notifyItemMoved(toAdapterPosition(fromPosition), toAdapterPosition(toPosition))
        })
    }

    /** The position in this adapter of the inner adapter's row at [position]. */
    fun toAdapterPosition(position: Int): Int = headers.size + position

    fun addHeader(view: View) {
        if (view !in headers) {
            headers.add(view)
            notifyItemInserted(headers.size - 1)
        }
    }

    /** Adds the view above every other header. */
    fun addTopHeader(view: View) {
        if (view !in headers) {
            headers.add(0, view)
            notifyItemInserted(0)
        }
    }

    fun removeHeader(view: View) {
        val index = headers.indexOf(view)
        if (index >= 0) {
            headers.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun addFooter(view: View) {
        if (view !in footers) {
            footers.add(view)
            notifyItemInserted(itemCount - 1)
        }
    }

    fun removeFooter(view: View) {
        val index = footers.indexOf(view)
        if (index >= 0) {
            footers.removeAt(index)
            notifyItemRemoved(toAdapterPosition(innerAdapter.itemCount) + index)
        }
    }

    fun addEmptyFooter(view: View) = addFooter(view)

    fun removeEmptyFooter(view: View) = removeFooter(view)

    override fun getItemCount(): Int = headers.size + innerAdapter.itemCount + footers.size

    override fun getItemViewType(position: Int): Int {
        val view = viewAt(position) ?: return innerAdapter.getItemViewType(position - headers.size)
        if (view !in viewTypes) viewTypes.add(view)
        return -1 - viewTypes.indexOf(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType >= 0) return innerAdapter.onCreateViewHolder(parent, viewType)
        val view = viewTypes[-1 - viewType]
        val params = view.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each holder gets its own frame: a view removed and added again at once is still animating
        // out in its old holder, so the view moves into the new frame.
        (view.parent as? ViewGroup)?.removeView(view)
        val frame = FrameLayout(parent.context).apply { addView(view) }
        frame.layoutParams = if ((parent as RecyclerView).layoutManager is StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams(params.width, params.height).apply { isFullSpan = true }
        } else RecyclerView.LayoutParams(params.width, params.height)
        return object : RecyclerView.ViewHolder(frame) {}
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewAt(position) == null) innerAdapter.onBindViewHolder(holder as VH, position - headers.size)
    }

    private fun viewAt(position: Int): View? = when {
        position < headers.size -> headers[position]
        position >= toAdapterPosition(innerAdapter.itemCount) -> footers[position - toAdapterPosition(innerAdapter.itemCount)]
        else -> null
    }
}
