/*
 * Lets the user pick a location, either by typing a postcode or place name or by using the current
 * position, and returns it to the caller. Typed text starts searches in PostCodeLocationViewModel,
 * and their results fill the adapter. Picking a suggestion asks LocationViewModel for its address,
 * which is then marked on the map. The current-position path goes through MapFragment, which calls
 * back onLocationSelected. Both paths fill selectedResult and newCountry, which finishWithResult
 * sends back. Its button is enabled after a pick and disabled again on every edit.
 */
package com.cynoza.soulmates.base.location.post.code

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.model.LatLng
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.registration.location.LocationViewModel
import com.cynoza.soulmates.base.map.MapFragment
import com.cynoza.soulmates.base.map.MapFragmentListener
import com.cynoza.soulmates.base.ui.showErrorSnackbar
import app.location.REQUEST_CHECK_SETTINGS
import app.ui.base.ObservingActivity
import app.ui.helpers.AddressFormatter
import app.ui.helpers.TextChangeListener
import app.ui.helpers.hide
import app.ui.helpers.show
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_post_code_location.*

class PostCodeLocationActivity : ObservingActivity(), MapFragmentListener {
    @Inject
    lateinit var factory: PostCodeLocationViewModelFactory

    // Both view models are created lazily from the same injected factory, so neither may be read
    // before AndroidInjection.inject runs in onCreate.
    private val viewModel by lazy { ViewModelProviders.of(this, factory)[PostCodeLocationViewModel::class.java] }
    private val geocoderViewModel by lazy { ViewModelProviders.of(this, factory)[LocationViewModel::class.java] }

    private val adapter by lazy { AutocompleteAdapter(this, android.R.layout.simple_list_item_1) }

    // Read from the launching intent. It is null if the caller passed no "country" extra.
    private val country by lazy { intent.getStringExtra("country") }
    private val onlyPostCode by lazy { intent.getBooleanExtra("only_postcode", false) }
    // Decides both the hint and whether searches go to postcodes or to general locations.
    private val postcodeViewBinder by lazy { PostCodeLocationHintProvider(this, country, onlyPostCode) }
    private val countryCode by lazy { postcodeViewBinder.countryCode }
    // Looked up on every access, so it is only valid after setContentView has inflated the layout.
    private val mapFragment: MapFragment
        get() = supportFragmentManager.findFragmentById(R.id.mapFragment) as MapFragment

    private var initialText: String? = null
    private var selectedResult: PostCodeResult? = null
    private var newCountry: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything below touches factory through the lazy view models.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_post_code_location)

        toolbar.setCenteredTitle(country)

        setupAutocomplete()

        yourLocationButton.setOnClickListener { onYourLocationClicked() }
        updateLocationButton.setOnClickListener { finishWithResult() }

        // Subscribed only after the views exist, because both handlers update the UI.
        observe(viewModel.getStateLiveData(), ::onPostCodesResult)
        observe(geocoderViewModel.address, ::onAddressChanged)
    }

    private fun onYourLocationClicked() {
        showLocationProgress()
        mapFragment.startLocationUpdates()
    }

    private fun showLocationProgress() {
        yourLocationProgressBar.show()
        yourLocationButton.hide()
    }

    private fun showLocationButton() {
        yourLocationProgressBar.hide()
        yourLocationButton.show()
    }

    // Any state other than Success, which here means Idle, is shown as a no-results error.
    private fun onAddressChanged(viewState: GeocoderViewState) {
        when (viewState) {
            is GeocoderViewState.Success -> {
                showAddressOnMap(viewState.address)
            }
            else -> {
                showError(R.string.no_results)
            }
        }
    }

    private fun showAddressOnMap(address: Address) {
        val latLng = LatLng(address.latitude, address.longitude)
        mapFragment.placeMarker(latLng)
    }

    private fun setupAutocomplete() {
        autocompleteTextView.setHint(postcodeViewBinder.getHintResId())
        autocompleteTextView.setText(initialText)
        autocompleteTextView.setAdapter(adapter)
        autocompleteTextView.addTextChangedListener(textWatcher)

        // Stores the chosen result and geocodes it by name; the map marker appears once the
        // address arrives in onAddressChanged.
        autocompleteTextView.setOnItemClickListener { parent, _, position, id ->
            selectedResult = adapter.getItemAt(position)
            geocoderViewModel.fetchAddressById(selectedResult!!.name)
            setUpdateEnabled()
        }
    }

    // For example, a postcode-only field calls searchPostCodes(countryCode, "SW1"), while any
    // other field searches locations with the same arguments.
    private fun search(query: String) {
        if (postcodeViewBinder.isPostcodeField())
            viewModel.searchPostCodes(countryCode, query)
        else {
            viewModel.searchLocations(countryCode, query)
        }
    }

    private fun onPostCodesResult(viewState: AutocompleteViewState) {
        when (viewState) {
            is AutocompleteViewState.Success -> {
                updateItems(viewState.result)
            }
            // Idle needs no UI change, so the current suggestions stay as they are.
            AutocompleteViewState.Idle -> {} // Idle is ignored.
            AutocompleteViewState.NoInternet -> {
                showError(R.string.no_internet)
            }
            AutocompleteViewState.GenericError -> {
                showError(R.string.something_went_wrong)
            }
        }
    }

    private fun updateItems(items: List<PostCodeResult>) {
        adapter.updateItems(items)
    }

    // Every edit clears the map marker, resets newCountry to the original country and disables the
    // update button until a new pick is made. Blank text skips the search but still does all of
    // this.
    private val textWatcher = object : TextChangeListener {
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            if (text?.isBlank() == false)
                search(text.toString())
            mapFragment.clearMap()
            newCountry = country
            setUpdateEnabled(false)
        }
    }

    private fun setUpdateEnabled(enabled: Boolean = true) {
        updateLocationButton.isEnabled = enabled
    }

    override fun showLoading() {
    }

    // Restores the location button that onYourLocationClicked swapped for a progress bar.
    override fun onLocationFailed() {
        showError(R.string.location_not_established)
        showLocationButton()
    }

    // The watcher is detached while the text is set, so the display name does not start a search,
    // clear the map or disable the button. The false argument also keeps the dropdown from
    // filtering.
    override fun onLocationSelected(latLng: LatLng, displayName: String?, city: String?, country: String) {
        autocompleteTextView.removeTextChangedListener(textWatcher)
        autocompleteTextView.setText(displayName, false)
        autocompleteTextView.addTextChangedListener(textWatcher)

        val formattedAddress = AddressFormatter.formatAddress(this, displayName, city, country)

        // Replaces the original country with the one detected for the current position.
        newCountry = country
        // Built locally with no first field and the formatted address as its name, unlike results
        // that come from a search.
        selectedResult = PostCodeResult(null, formattedAddress, latLng)
        setUpdateEnabled()
        showLocationButton()
    }

    private fun showError(messageResId: Int) {
        containerLayout.showErrorSnackbar(messageResId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the location settings result is passed on to the map fragment.
        if (requestCode == REQUEST_CHECK_SETTINGS)
            mapFragment.onActivityResult(requestCode, resultCode, data)
    }

    // Reached only through the update button, which is enabled only after selectedResult has been
    // set. newCountry holds either the original country or the detected one.
    private fun finishWithResult() {
        val resultIntent = Intent()
        resultIntent.putExtra(LOCATION_RESULT, selectedResult)
        resultIntent.putExtra(NEW_COUNTRY_RESULT, newCountry)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {
        const val LOCATION_RESULT = "location_result"
        const val NEW_COUNTRY_RESULT = "new_country_result"
    }
}
