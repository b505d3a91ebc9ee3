/*
 * Permission step of the location flow. It checks fine-location permission before starting
 * updates, and sends the permission result either to starting updates or to reporting denial
 * through the fragment.
 */
package app.location

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * Checked in onRequestPermissionsResult; results with any other code are ignored.
 */
private const val REQUEST_CODE = 0

private val PERMISSIONS = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION
)

/**
 * Requests location updates if the permission is granted, otherwise calls requestPermissions.
 */
fun LocationHeadlessFragment.requestLocationWithPermissionCheck() {
    val context = this.requireActivity()
    if(PermissionUtils.hasSelfPermissions(context, *PERMISSIONS)) {
        requestLocationUpdates()
    } else {
        this.requestPermissions(
            PERMISSIONS,
            REQUEST_CODE
        )
    }
}

fun LocationHeadlessFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if(requestCode == REQUEST_CODE) {
        if(PermissionUtils.verifyPermissions(*grantResults)) {
            requestLocationUpdates()
        } else {
            onLocationPermissionDenied()
        }
    }
}
