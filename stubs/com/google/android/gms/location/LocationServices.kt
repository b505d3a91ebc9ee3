// Stand-in for the called members of play-services-location's fused provider (it needs Google Play on the device):
// the settings check always passes, and positions come from Android's LocationManager (GPS provider).
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * The settings check always succeeds, whatever the request, and LocationRequest's fastestInterval
 * and priority are never read. Positions come only from the GPS provider, at request.interval with
 * no minimum distance, where the fused provider would draw on other sources too. Availability is
 * reported only as lost, never as regained.
 */
object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity) = FusedLocationProviderClient(activity)

    @JvmStatic
    fun getSettingsClient(activity: Activity) = SettingsClient()
}

class SettingsClient {
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
        Tasks.forResult(LocationSettingsResponse())
}

class LocationSettingsRequest {
    class Builder {
        fun addLocationRequest(request: LocationRequest) = this
        fun build() = LocationSettingsRequest()
    }
}

class LocationSettingsResponse

class LocationRequest {
    var interval = 0L
    var fastestInterval = 0L
    var priority = PRIORITY_HIGH_ACCURACY

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
    }
}

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult?) {}
    open fun onLocationAvailability(locationAvailability: LocationAvailability) {}
}

class LocationResult(val lastLocation: Location)

class LocationAvailability(val isLocationAvailable: Boolean)

/** Forwards the GPS provider's positions to each callback; a provider that is off reports unavailable. */
class FusedLocationProviderClient(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?) {
        removeLocationUpdates(callback)
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) = callback.onLocationResult(LocationResult(location))
            override fun onProviderDisabled(provider: String) = callback.onLocationAvailability(LocationAvailability(false))
        }
        listeners[callback] = listener
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f, listener,
            looper ?: Looper.myLooper() ?: Looper.getMainLooper())
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) listener.onProviderDisabled(LocationManager.GPS_PROVIDER)
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
    }
}
