/*
 * Shows a Google map where a location is picked either from GPS updates or by a long press, and
 * reports the chosen place to a host listener. Each picked point is drawn as a marker with a
 * radius circle and sent to the view model for reverse geocoding. The result arrives through the
 * observed address state, and only a successful result is passed on as coordinates, postal code,
 * locality and country. A child headless fragment, added once under a fixed tag, handles location
 * settings and updates, and this fragment looks it up by that tag each time it needs it. The map
 * reference stays null until the asynchronous map load finishes, so any drawing asked for before
 * then does nothing.
 */
package com.cynoza.soulmates.base.map

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.registration.location.LocationViewModel
import com.cynoza.soulmates.app.registration.location.LocationViewModelFactory
import com.cynoza.soulmates.base.location.post.code.GeocoderViewState
import app.fragment.commitFragment
import app.location.GpsLocationListener
import app.location.LocationHeadlessFragment
import app.location.REQUEST_CHECK_SETTINGS
import app.location.newInstance
import app.ui.base.ObservingFragment
import app.ui.helpers.DistanceConverter
import app.ui.helpers.getColorRes
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MapFragment : ObservingFragment(), OnMapReadyCallback, GpsLocationListener
{

    // Filled by AndroidSupportInjection in onCreate, which runs before the view model is first
    // read in onViewCreated.
    @Inject
    lateinit var factory: LocationViewModelFactory

    // Built lazily so the injected factory is already set when it is first read.
    private val viewModel: LocationViewModel by lazy {
        ViewModelProviders.of(this, factory).get(LocationViewModel::class.java)
    }

    // Set in onAttach, so it is available before any location or map callback can reach it.
    private lateinit var listener: MapFragmentListener

    // Null until onMapReady runs, so every use goes through a safe call.
    private var googleMap: GoogleMap? = null
    private val dimensionConverter = DistanceConverter()
    // Radius in meters of the circle drawn around each picked point, set from 10 miles and never
    // changed here.
    private var circleRadius: Double = dimensionConverter.milesToMeters(10)

    override fun onCreate(savedInstanceStat: Bundle?)
    {
        super.onCreate(savedInstanceStat)

        AndroidSupportInjection.inject(this)
        // Added only on first creation, because after recreation the fragment manager restores the
        // child itself and a second add would give two fragments under the same tag.
        if (savedInstanceStat == null)
        {
            childFragmentManager.commitFragment(newInstance(), "location_headless_fragment")
        }
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // The first host that implements the interface wins, checked as parent fragment, then
        // target fragment, then activity; if none does, attaching fails with an exception.
        listener = (parentFragment as? MapFragmentListener)
                ?: targetFragment as? MapFragmentListener
                ?: (activity as? MapFragmentListener)
                ?: throw IllegalStateException("Calling class must implement:  ${MapFragmentListener::class.java.simpleName}")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Geocoder results for both GPS fixes and long presses arrive here.
        observe(viewModel.address) {
            onAddressChanged(
                    it
            )
        }
        // The map loads asynchronously and onMapReady is called once it is available.
        supportMapFragment.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap)
    {
        googleMap = map
        googleMap?.setOnMapLongClickListener { onMapLongClick(it) }
    }

    override fun onLocationChanged(location: Location)
    {
        val latLng = LatLng(location.latitude, location.longitude)
        // A GPS fix is geocoded and drawn at once, and the camera moves to it, unlike the
        // long-press path.
        viewModel.fetchAddress(latLng)
        showLocationOnMap(latLng)
    }

    override fun onLocationUnavailable()
    {
        listener.onLocationFailed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // results of the location settings request are handled by the headless fragment
        if (requestCode == REQUEST_CHECK_SETTINGS)
        {
            // The request code is passed on unchanged so the headless fragment can match it to its
            // own settings request.
            locationHeadlessFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    fun startLocationUpdates()
    {
        // Public entry point for the host; updates begin with resolving the location settings.
        locationHeadlessFragment.resolveLocationSettings()
    }

    // Assumes the child added in onCreate is present under this tag.
    private val locationHeadlessFragment: LocationHeadlessFragment
        get() = childFragmentManager.findFragmentByTag("location_headless_fragment") as LocationHeadlessFragment

    private val supportMapFragment: SupportMapFragment
        get() = childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment

    fun clearMap()
    {
        googleMap?.clear()
    }

    // Draws the marker, circle and camera move without geocoding, so no address callback follows.
    fun placeMarker(latLng: LatLng)
    {
        showLocationOnMap(latLng)
    }

    private fun createCircleOptions(latLng: LatLng): CircleOptions
    {
        val circleOptions = CircleOptions()
        circleOptions.center(latLng)   //set center
        circleOptions.radius(circleRadius)   //set radius in meters
        circleOptions.strokeWidth(3f)
        circleOptions.strokeColor(context!!.getColorRes(R.color.purple900))
        circleOptions.fillColor(context!!.getColorRes(R.color.purple900_alpha10))
        return circleOptions
    }

    // Clearing first keeps only one marker and one circle on the map; the camera zooms to level 8.
    private fun showLocationOnMap(latLng: LatLng)
    {
        googleMap?.let { googleMap ->
            googleMap.clear()
            googleMap.addMarker(MarkerOptions().position(latLng))
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 8f))

            googleMap.addCircle(createCircleOptions(latLng))
        }
    }

    // The host is told to show loading first, because the address result arrives later through
    // onAddressChanged; the camera is left where it is.
    private fun onMapLongClick(latLng: LatLng)
    {
        listener.showLoading()
        viewModel.fetchAddress(latLng)

        googleMap?.let { googleMap ->
            googleMap.clear()
            googleMap.addMarker(MarkerOptions().position(latLng))

            googleMap.addCircle(createCircleOptions(latLng))
        }
    }

    private fun reportAddress(address: Address)
    {
        // Every successful address stops location updates.
        locationHeadlessFragment.stopLocationUpdates()
        val postalCode = address.postalCode
        // Falls back to the sub-admin area when the address has no locality, and may still be
        // null.
        val locality = address.locality ?: address.subAdminArea
        val latLng: LatLng = LatLng(address.latitude, address.longitude)
        // Postal code and locality may be null, while the country name is passed on as it is.
        listener.onLocationSelected(latLng, postalCode, locality, address.countryName)
    }

    private fun onAddressChanged(state: GeocoderViewState)
    {
        // Every state other than Success, whatever its kind, is reported to the host as a failure.
        when (state)
        {
            is GeocoderViewState.Success -> reportAddress(state.address)
            else                         -> listener.onLocationFailed()
        }
    }
}
