/*
 * Turns a coordinate or a place name into one Address by running a blocking Geocoder call inside
 * Single.create on the io scheduler, then delivering the result on the main thread to an observer
 * the caller supplies. Both public lookups share one pipeline. runSafely turns thrown exceptions
 * into onError. nullIfDisposed stops any emission after the subscriber has disposed. Each lookup
 * asks for at most one match, and a null or empty result becomes an IllegalStateException. The
 * returned Disposable is the observer itself, because subscribeWith returns its argument, so the
 * caller can cancel through it.
 */
package com.cynoza.soulmates.app.registration.location

import android.location.Address
import android.location.Geocoder
import app.scheduling.SchedulerProvider
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver

class LocationRepository(
    private val geocoder: Geocoder,
    private val schedulersProvider: SchedulerProvider
) {

    /**
     * Reverse lookup. The observer gets the first address near latLng, or an error if the geocoder
     * throws or finds nothing.
     */
    fun findAddress(latLng: LatLng, observer: DisposableSingleObserver<Address>): Disposable =
        Single.create<Address> { emitter ->
            runSafely(emitter) { reverseGeocode(emitter, latLng) }
        }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
            .subscribeWith(observer)

    fun findAddressById(locationId: String, observer: DisposableSingleObserver<Address>): Disposable =
        Single.create<Address> { emitter ->
            runSafely(emitter) { forwardGeocode(emitter, locationId) }
        }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
            .subscribeWith(observer)


    /**
     * Catches geocoder failures, such as I/O errors, so they reach the observer as onError and do
     * not escape Single.create. If the subscriber has already disposed, the exception is dropped.
     */
    private fun runSafely(
        emitter: SingleEmitter<Address>,
        action: () -> Unit
    ) = try {
        action.invoke()
    } catch (e: Exception) {
        emitter.nullIfDisposed()?.onError(e)
    }

    private fun reverseGeocode(emitter: SingleEmitter<Address>, latLng: LatLng) {
        // The maximum of 1 means index 0 is the only candidate.
        val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
        when {
            !addresses.isNullOrEmpty() -> emitter.nullIfDisposed()?.onSuccess(addresses[0])
            else -> emitter.nullIfDisposed()?.onError(IllegalStateException("Empty list"))
        }
    }

    private fun forwardGeocode(emitter: SingleEmitter<Address>, locationId: String) {
        // Whatever the geocoder makes of locationId as a location name is used. For example, a
        // postcode string yields its first match, if any.
        val addresses = geocoder.getFromLocationName(locationId, 1)
        when {
            !addresses.isNullOrEmpty() -> emitter.nullIfDisposed()?.onSuccess(addresses[0])
            else -> emitter.nullIfDisposed()?.onError(IllegalStateException("Empty list"))
        }
    }

    // Nothing is emitted once the subscriber has disposed.
    private fun <T> SingleEmitter<T>.nullIfDisposed(): SingleEmitter<T>? = when {
        isDisposed -> null
        else -> this
    }
}
