// Stand-in for the called members of the Google Maps SDK (play-services-maps needs Google Play on the device): the map
// renders nothing; it keeps the camera, markers and circles the code sets, and hands long presses to its listener.
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/** An empty view; its map is ready at once. */
class SupportMapFragment : Fragment() {
    val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(inflater.context)

    fun getMapAsync(callback: OnMapReadyCallback) = callback.onMapReady(map)
}

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}

class GoogleMap {
    val markers = ArrayList<MarkerOptions>()
    val circles = ArrayList<CircleOptions>()
    var camera: CameraUpdate? = null
        private set
    var longClickListener: OnMapLongClickListener? = null
        private set

    fun interface OnMapLongClickListener {
        fun onMapLongClick(latLng: LatLng)
    }

    fun setOnMapLongClickListener(listener: OnMapLongClickListener?) {
        longClickListener = listener
    }

    fun clear() {
        markers.clear()
        circles.clear()
    }

    fun addMarker(options: MarkerOptions) {
        markers.add(options)
    }

    fun addCircle(options: CircleOptions) {
        circles.add(options)
    }

    fun moveCamera(update: CameraUpdate) {
        camera = update
    }
}

class CameraUpdate(val target: LatLng, val zoom: Float)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}
