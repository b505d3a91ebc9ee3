package app.location

import android.location.Location

/**
 * Basic listener with the ability to handle permission and GooglePlayService API
 * availability issues.
 */
interface GpsLocationListener {
    /**
     * Called when new location was retrieved.
     */
    fun onLocationChanged(location: Location)

    /**
     * Called when either location permission wasn't granted or when GooglePlayService APIs don't have required hardware or hardware is out of service.
     */
    fun onLocationUnavailable()
}
