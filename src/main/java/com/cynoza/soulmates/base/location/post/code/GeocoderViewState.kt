/*
 * Outcome of an address lookup: nothing yet, or a resolved Address.
 */
package com.cynoza.soulmates.base.location.post.code

import android.location.Address

sealed class GeocoderViewState {
    object Idle : GeocoderViewState()
    data class Success(val address: Address) : GeocoderViewState()
}
