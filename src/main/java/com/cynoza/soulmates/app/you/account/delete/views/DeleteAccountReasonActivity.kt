/*
 * Shows a single-choice list of reasons for deleting the account, and moves on to the description
 * screen once a reason is picked. onCreate loads the reasons from the named JSON file into
 * SectionedItemSource, gives the built items to the SingleValueSelector, and attaches that adapter
 * to the RecyclerView. The adapter reports each toggle through onValueToggled, which keeps
 * selectedValue up to date and redraws the visible rows. The Next menu item reads selectedValue to
 * decide whether to continue.
 */
package com.cynoza.soulmates.app.you.account.delete.views

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ObservingActivity
import app.assets.Value
import app.selection.RecyclerViewSetup
import app.selection.single.SingleValueSelector
import app.selection.single.ValueSelectionListener
import com.cynoza.soulmates.R
import com.cynoza.soulmates.base.selects.single.SectionedItemSource
import com.cynoza.soulmates.base.ui.CenteredToolbar
import com.cynoza.soulmates.base.ui.showToast

class DeleteAccountReasonActivity : ObservingActivity(), ValueSelectionListener {

    private val viewModel: SectionedItemSource by lazy { SectionedItemSource() }

    /**
     * multiSelect = true shows each section's name in its space row.
     */
    private val valuesAdapter: SingleValueSelector by lazy { SingleValueSelector(this, multiSelect = true) }

    private val selectableListDelegate: RecyclerViewSetup by lazy { RecyclerViewSetup(this) }

    /**
     * This is null until a reason is toggled on, and it goes back to null when that reason is
     * toggled off. onNextClicked will not continue while it is null.
     */
    private var selectedValue: Value? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select)
        val toolbar = findViewById<CenteredToolbar>(R.id.toolbar)
        toolbar.setCenteredTitle(R.string.delete_your_account)
        toolbar.attachToActivity(this)
        // The items are built only after the data has loaded, and they are set on the adapter
        // before the adapter is attached to the list.
        viewModel.load(this, "DeleteAccountCausesPickerData.json")
        valuesAdapter.setItems(viewModel.buildItems())
        selectableListDelegate.setup(recyclerView = findViewById(R.id.recyclerView), adapter = valuesAdapter)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_next, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.item_next -> onNextClicked()
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * This always consumes the click by returning true. If no reason is chosen, it only shows a
     * toast and does not navigate.
     */
    private fun onNextClicked(): Boolean {
        val selectedValue = selectedValue
        if (selectedValue != null) {
            startDeleteAccountDescriptionActivity(selectedValue.value)
        } else {
            showToast(R.string.please_choose_reason_of_removing_account)
        }

        return true
    }

    /**
     * Selecting a value replaces any earlier one, and deselecting clears it, so at most one reason
     * is held at a time.
     */
    override fun onValueToggled(value: Value, selected: Boolean) {
        selectedValue = if (selected) value else null
        valuesAdapter.setSelectedValue(selectedValue)
        // Rebind every visible holder so the selection state is redrawn
        for (i in 0..findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount) {
            // Rows that are off-screen have no view holder and return null, so they are skipped.
            val holder = findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(i)
            if (holder != null) {
                findViewById<RecyclerView>(R.id.recyclerView).adapter!!.onBindViewHolder(holder, i)
            }
        }
    }
}
