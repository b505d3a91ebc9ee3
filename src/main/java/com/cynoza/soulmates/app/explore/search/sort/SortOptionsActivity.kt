/*
 * Shows a list of sort options loaded from a JSON asset, lets the user pick at most one, and hands
 * the pick back to the caller. The starting value comes from the launch intent on first start, or
 * from the saved state after the activity is recreated. Each toggle updates `selectedValue`,
 * pushes it to the adapter and rebinds the visible rows. The update button returns the current
 * value, which may be null, with `RESULT_OK`, then finishes.
 */
package com.cynoza.soulmates.app.explore.search.sort

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ViewIds
import app.assets.Value
import app.selection.RecyclerViewSetup
import app.selection.single.SingleValueSelector
import app.selection.single.ValueSelectionListener
import app.ui.base.ObservingActivity
import com.cynoza.soulmates.R
import com.cynoza.soulmates.base.selects.single.SectionedItemSource
import com.cynoza.soulmates.base.ui.CenteredToolbar

class SortOptionsActivity : ObservingActivity(), ValueSelectionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sort_options)

        findViewById<CenteredToolbar>(ViewIds.toolbar).attachToActivity(this)

        // This must run before the adapter is given the selection below, or the screen would start
        // with nothing highlighted.
        selectedValue = readSortValue(savedInstanceState)

        // The asset has to be loaded before `buildItems` is called, since the items come from it.
        viewModel.load(this, "SortOrderForFindPickerData.json")

        valuesAdapter.setItems(viewModel.buildItems())

        selectableListDelegate.setup(findViewById(ViewIds.recyclerView), valuesAdapter)
        // This is set after the list is wired up, so the first layout already shows the restored
        // or passed-in value.
        valuesAdapter.setSelectedValue(selectedValue)
        findViewById<Button>(ViewIds.updateSortOptionButton).setOnClickListener { setResultAndFinish() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving here means a rotation keeps the user's current choice instead of falling back to
        // the intent's original value.
        outState.putParcelable(KEY_SAVED_VALUE, selectedValue)
    }

    override fun onValueToggled(value: Value, isSelected: Boolean) {
        // Deselecting the current row clears the choice, so the returned result can be null.
        selectedValue = if (isSelected) value else null
        valuesAdapter.setSelectedValue(selectedValue)
        // Rebind the bound view holders so they show the new selection
        (0..findViewById<RecyclerView>(ViewIds.recyclerView).adapter!!.itemCount).forEach {
            findViewById<RecyclerView>(ViewIds.recyclerView).findViewHolderForAdapterPosition(it)?.let { holder -> findViewById<RecyclerView>(ViewIds.recyclerView).adapter!!.onBindViewHolder(holder, it) }
        }
    }

    private val viewModel: SectionedItemSource by lazy { SectionedItemSource() }
    private val selectableListDelegate: RecyclerViewSetup by lazy { RecyclerViewSetup(this) }
    private val valuesAdapter: SingleValueSelector by lazy { SingleValueSelector(this, false) }
    private var selectedValue: Value? = null

    /**
     * A null bundle means a fresh launch, so the caller's value is used; otherwise the value saved
     * in `onSaveInstanceState` wins.
     */
    private fun readSortValue(savedInstanceState: Bundle?): Value? = if (savedInstanceState == null) {
        intent.getParcelableExtra(EXTRA_SORT_VALUE)
    } else {
        savedInstanceState.getParcelable(KEY_SAVED_VALUE)
    }

    private fun setResultAndFinish() {
        // With nothing selected, the extra holds null and the caller gets `RESULT_OK` all the
        // same.
        val result = Intent().putExtra(EXTRA_RESULT_VALUE, selectedValue)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    companion object {
        /**
         * This must match the launcher's separate private constant, which is also "sort_value", or
         * the starting value is lost.
         */
        private const val EXTRA_SORT_VALUE = "sort_value"
        const val EXTRA_RESULT_VALUE = "result_value"
        private const val KEY_SAVED_VALUE = "value"
    }
}
