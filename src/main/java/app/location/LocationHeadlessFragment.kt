/*
 * Drives a location flow from a fragment with no UI. On create it checks the device location
 * settings, then the permission, then starts fused location updates, and reports each fix or any
 * failure to a GpsLocationListener. The listener is found in onAttach, which runs before onCreate
 * starts this chain. A settings failure that can be resolved shows a system prompt, and its result
 * comes back through onActivityResult. The permission step is handled by extension functions,
 * which call back into requestLocationUpdates or onLocationPermissionDenied.
 */
package app.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task

/**
 * Request code that links the settings prompt started in startResolution to the branch in
 * onActivityResult; onActivityResult ignores any other request code.
 */
const val REQUEST_CHECK_SETTINGS = 1005

/**
 * Headless fragment with the abilities to check for GooglePlayService API availability and
 * request proper permissions.
 */
class LocationHeadlessFragment : Fragment() {

    /**
     * Lazy, so the activity lookup waits until first use instead of running at construction, when
     * no activity is attached yet.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(activity!!) }

    /**
     * Set in onAttach; because it is lateinit, reading it before attach throws.
     */
    private lateinit var gpsLocationListener: GpsLocationListener

    /**
     * Asks Play services whether the current device settings meet the same request used for
     * updates; the answer arrives later on the returned task.
     */
    private fun checkLocationSettings(): Task<LocationSettingsResponse> {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(createLocationRequest())

        val client = LocationServices.getSettingsClient(activity!!)
        return client.checkLocationSettings(builder.build())
    }

    /**
     * Intervals are in milliseconds: updates are wanted about every 10 s, may arrive as often as
     * every 5 s, and use high accuracy.
     */
    private fun createLocationRequest(): LocationRequest {
        return LocationRequest().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Removes the same callback instance that requestLocationUpdates registered.
     */
    fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resolveLocationSettings()
    }

    /**
     * Updates stop each time the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    fun onLocationPermissionDenied() {
        gpsLocationListener.onLocationUnavailable()
    }

    fun requestLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(createLocationRequest(), locationCallback, null)
    }

    /**
     * Called when Fragment is first created.
     */
    fun resolveLocationSettings() {
        // Resolve error where device doesn't have proper location settings.
        val task = checkLocationSettings()
        // Listeners scoped to the activity are removed when it stops, so results that arrive after
        // that do not run these blocks.
        task.addOnSuccessListener(activity!!) {
            // Location services are available so check for permission before requesting location.
            requestLocationWithPermissionCheck()
        }

        // Only resolvable failures lead to a prompt; other failures notify the listener.
        task.addOnFailureListener(activity!!) { exception ->
            if(exception is ResolvableApiException) {
                // Resolve issue by prompting user to turn on location services.
                startResolution(exception)
            } else {
                gpsLocationListener.onLocationUnavailable()
            }
        }
    }

    /**
     * If the prompt cannot be sent, the error is only logged and the listener is not notified.
     */
    private fun startResolution(e: ResolvableApiException) {
        try {
            // Show the dialog by calling startResolutionForResult(), and check the
            // result in onActivityResult().
            e.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
        } catch (sendEx: IntentSender.SendIntentException) {
            Log.e(TAG, "Failed start resolution", sendEx)
        }
    }

    /**
     * Declared as a property so that requestLocationUpdates, stopLocationUpdates and onPause all
     * share one instance.
     */
    private val locationCallback = object: LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // Only the latest location in a result is forwarded; results without a location are
            // skipped.
            if(locationResult != null && locationResult.lastLocation != null) {
                val location = locationResult.lastLocation
                gpsLocationListener.onLocationChanged(location)
            }
        }


        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            // Notify listener if location is unavailable.
            if(!locationAvailability.isLocationAvailable) {
                gpsLocationListener.onLocationUnavailable()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checks the parent fragment first, then the target fragment, then the activity. The first
        // one that implements the interface is used, and a host with none of them throws.
        gpsLocationListener = parentFragment as? GpsLocationListener ?:
                targetFragment as? GpsLocationListener ?:
                activity as? GpsLocationListener ?: throw IllegalStateException("Calling class must implement:  ${GpsLocationListener::class.java.simpleName}")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result of the settings prompt is handled here; other request codes pass through
        // unchanged.
        if(requestCode == REQUEST_CHECK_SETTINGS) {
            if(resultCode == Activity.RESULT_OK) {
                // Location services turned on so request permission.
                requestLocationWithPermissionCheck()
            } else {
                // Location services not turned on so notify the listener.
                gpsLocationListener.onLocationUnavailable()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This two-argument call resolves to the extension in LocationPermissionKt, which checks
        // its own request code.
        onRequestPermissionsResult(requestCode, grantResults)
    }

}
