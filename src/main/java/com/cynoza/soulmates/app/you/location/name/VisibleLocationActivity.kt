/*
 * Shows a selectable list of visible location names for one location id and saves the one the user
 * taps. onCreate injects the factory, inflates the layout, wires up the list and the observers,
 * and then requests the list. The view model answers through listState, which switches between the
 * loading, error, empty and content views, and through resultEvent, which reports the save.
 * Tapping a name calls updateLocation, and a SUCCESS result shows a toast and closes the screen.
 */
package com.cynoza.soulmates.app.you.location.name

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import app.ui.base.ObservingActivity
import app.ui.state.ContentStateController as LoadableViewManager
import app.selection.RecyclerViewSetup as SelectableListDelegate
import com.cynoza.soulmates.base.ui.showErrorSnackbar
import com.cynoza.soulmates.base.ui.showToast
import app.viewmodel.state.FetchStatus as ViewState
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_visible_location.*

class VisibleLocationActivity : ObservingActivity() {
    @Inject
    lateinit var factory: LocationNameViewModelFactory

    // Built on first access. That access must come after AndroidInjection.inject in onCreate,
    // because factory is a lateinit field that injection fills.
    private val viewModel: VisibleLocationViewModel by lazy {
        ViewModelProviders.of(this, factory).get(VisibleLocationViewModel::class.java)
    }

    // Read from the "location_id" extra that startVisibleLocationActivity puts on the intent. The
    // same id is used for both the list fetch and the save.
    private val locationId: String by lazy { intent.getStringExtra("location_id") }

    private val selectableListDelegate: SelectableListDelegate by lazy { SelectableListDelegate(this) }
    // Kept lazy so that locationSelectionListener, declared further down, is already initialised
    // when the adapter is first built inside onCreate.
    private val adapter: LocationNameAdapter by lazy { LocationNameAdapter(locationSelectionListener) }
    // Wraps synthetic view references, so it must not be touched before setContentView has run.
    private val viewManager: LoadableViewManager by lazy {
        LoadableViewManager(recyclerView, loadingView, errorView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_visible_location)
        toolbar.attachToActivity(this)
        // Tapping the error view retries the fetch with the same id.
        errorView.setOnClickListener { fetchLocationList() }
        selectableListDelegate.setup(recyclerView, adapter)
        observe(viewModel.resultEvent, ::onLocationUpdated)
        observe(viewModel.listState, ::onListFetched)
        fetchLocationList()
    }

    private fun fetchLocationList() {
        viewModel.loadList(locationId)
    }

    private val locationSelectionListener: LocationSelectionListener = object : LocationSelectionListener {
        override fun onLocationSelected(visibleLocation: String) {
            updateLocationName(visibleLocation)
        }
    }

    private fun updateLocationName(locationName: String) {
        viewModel.updateLocation(locationId, locationName)
    }

    private fun onListFetched(result: VisibleLocationViewState) {
        when (result) {
            is VisibleLocationViewState.Success -> showLocationList(result.items)
            VisibleLocationViewState.Loading -> viewManager.showLoading()
            VisibleLocationViewState.Failure -> viewManager.showError()
            // Reached when the view model gets an API error, an error response or any other non-IO
            // failure. A successful fetch with zero items arrives as Success and shows an empty
            // list instead.
            VisibleLocationViewState.Empty -> viewManager.showEmptyState()
        }
    }

    private fun showLocationList(list: List<String>) {
        viewManager.showContent()
        adapter.items = list
        // The whole list is replaced, so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    private fun onLocationUpdated(state: ViewState?) {
        // LOADING, which is set when a save starts, and null both fall through to the else branch
        // and change nothing on screen.
        when (state) {
            ViewState.SUCCESS -> onLocationSaved()
            ViewState.NO_INTERNET -> showSnackbar(R.string.no_internet)
            ViewState.UNKNOWN_ERROR -> showSnackbar(R.string.something_went_wrong)
            else -> Unit
        }
    }

    private fun onLocationSaved() {
        showToast(R.string.location_name_updated)
        finish()
    }

    private fun showSnackbar(messageRes: Int) {
        containerLayout.showErrorSnackbar(messageRes)
    }
}
