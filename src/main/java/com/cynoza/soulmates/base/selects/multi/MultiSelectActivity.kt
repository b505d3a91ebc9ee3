/*
 * Lets the user toggle values from a list loaded from a named file and returns the chosen values
 * on back press. Callers fill the intent through createIntent, and the title, filename and
 * preselected keys are read lazily from those extras. Adapter toggles update a set of values,
 * which is kept across recreation and returned as "result_values" with RESULT_OK.
 */
package com.cynoza.soulmates.base.selects.multi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.assets.Value
import app.selection.RecyclerViewSetup
import app.selection.single.ValueSelectionListener
import app.selection.switchable.SwitchableValueListAdapter
import com.cynoza.soulmates.R
import kotlinx.android.synthetic.main.activity_select.*

open class MultiSelectActivity : AppCompatActivity(), ValueSelectionListener
{

    companion object
    {
        // Fills the given intent instead of creating one, and stores a null list as an empty one.
        fun createIntent(
                intent: Intent,
                title: String,
                filename: String,
                list: ArrayList<String>?
        ): Intent
        {
            intent.putExtra("title", title)
            intent.putExtra("filename", filename)
            intent.putStringArrayListExtra("selected_values", list ?: arrayListOf())
            return intent
        }
    }

    private val filename by lazy { intent.getStringExtra("filename") }
    private val title by lazy { intent.getStringExtra("title") }
    private val selectedKeys by lazy { intent.getStringArrayListExtra("selected_values") }

    private val selectableListDelegate by lazy { RecyclerViewSetup(this) }
    private val multiValuesAdapter by lazy { SwitchableValueListAdapter(this, true) }

    // Not a lifecycle view model: a new one is built for each activity instance and reloads from
    // the file in onCreate.
    private val viewModel by lazy { MultiSelectDataSource() }

    // A set, so turning the same value on twice keeps one entry.
    private var selectedItems: HashSet<Value> = hashSetOf()

    override fun onValueToggled(value: Value, isSelected: Boolean)
    {
        if (isSelected)
        {
            selectedItems.add(value)
        }
        else
        {
            selectedItems.remove(value)
        }
    }

    override fun onBackPressed()
    {
        val result = Intent()
        // Back always returns RESULT_OK with the current selection, even when nothing changed.
        result.putParcelableArrayListExtra("result_values", ArrayList(selectedItems))
        setResult(Activity.RESULT_OK, result)
        finish()
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("selected_items", ArrayList(selectedItems))
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select)
        toolbar.setCenteredTitle(title)
        toolbar.attachToActivity(this)

        // Sections must be loaded before list items can be built from them.
        viewModel.loadSections(this, filename)
        multiValuesAdapter.setItems(viewModel.buildListItems())

        selectableListDelegate.setup(recyclerView, multiValuesAdapter)

        // The selection is restored from the saved state after a recreation, otherwise it is
        // built from the intent keys.
        selectedItems = savedInstanceState?.getParcelableArrayList<Value>("selected_items")
                ?.let { HashSet(it) }
                ?: viewModel.filterItemsByKeys(selectedKeys)
        // Marked only after the items are set and the list is set up.
        multiValuesAdapter.setSelectedValues(selectedItems)
    }
}
