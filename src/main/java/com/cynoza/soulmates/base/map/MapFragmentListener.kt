/*
 * Callbacks a host implements to receive MapFragment's location, loading and failure events.
 */
package com.cynoza.soulmates.base.map

import com.google.android.gms.maps.model.LatLng

interface MapFragmentListener
{
    fun onLocationSelected(latLng: LatLng, postalCode: String?, locality: String?, country: String)
    fun showLoading()
    fun onLocationFailed()
}
