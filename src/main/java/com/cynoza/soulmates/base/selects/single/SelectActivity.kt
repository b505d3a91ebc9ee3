package com.cynoza.soulmates.base.selects.single

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cynoza.soulmates.R
import app.assets.Value
import app.filters.FilterOptions
import app.selection.RecyclerViewSetup
import app.selection.single.ValueSelectionListener
import app.selection.single.SingleValueSelector
import com.cynoza.soulmates.base.ui.CenteredToolbar

/**
 * Single selectable options list
 */
open class SelectActivity : AppCompatActivity(), ValueSelectionListener {

    companion object {
        // intent factory
        fun createIntent(intent: Intent, selectParams: SelectParams, valueKey: String?): Intent {
            // These keys must match the ones the params and valueKey lazies read back below.
            intent.putExtra("select_params", selectParams)
            intent.putExtra("selected_value", valueKey)
            return intent
        }
    }

    // extract params from intent for use in lazies
    private val params: SelectParams by lazy { intent.getParcelableExtra("select_params") }
    /**
     * Lazies read intent, so they are first touched in onCreate, once the intent exists. Null when
     * no key was passed.
     */
    private val valueKey: String? by lazy { intent.getStringExtra("selected_value") }

    // recycler view delegate
    private val selectableListDelegate by lazy { RecyclerViewSetup(this) }

    // "plug" for the recycler view
    private val valuesAdapter: SingleValueSelector by lazy {
        SingleValueSelector(this, params.showSections)
    }

    // viewModel
    private val viewModel: SectionedItemSource by lazy {
        SectionedItemSource(params.showRatherNotSay)
    }

    // initial selection
    private var initialSelection: Value? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select)

        // set up toolbar
        findViewById<CenteredToolbar>(R.id.toolbar).setCenteredTitle(params.title)

        findViewById<CenteredToolbar>(R.id.toolbar).attachToActivity(this)

        // build our items list
        viewModel.load(this, params.fileName)
        // load must run first, since buildItems and the later findItem lookup work on the loaded
        // file.
        valuesAdapter.items = viewModel.buildItems()

        // delegate to recycler view
        selectableListDelegate.setup(
            findViewById<RecyclerView>(R.id.recyclerView),
            valuesAdapter
        )
        // Resolved only after load, so the lookup sees the file's items.
        initialSelection = resolveInitialSelection()
        // set the initial selected value
        valuesAdapter.setSelectedValue(initialSelection)
    }

    /**
     * Any toggle, even with selected false, returns the value under "result_value" and closes.
     */
    override fun onValueToggled(value: Value, selected: Boolean) {
        // pass back the selected value
        val result = Intent()
        result.putExtra("result_value", value)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun resolveInitialSelection(): Value? {
        // get the initially selected value or default
        return if (valueKey != null) {
            // A passed key wins over the rather-not-say default.
            viewModel.findItem(valueKey)
        } else if (params.showRatherNotSay) {
            // default selection when "rather not say" is offered
            FilterOptions.getRatherNotSay()
        } else {
            // unselected
            null
        }
    }
}
