package app.ui.helpers

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.cynoza.soulmates.R

object AddressFormatter {
    private val validator = InputValidator()

    /**
     * Formats and returns the string representing a full address.
     *
     * @param context the context
     * @param postcode the postcode
     * @param locality the locality
     * @param country the country
     *
     * @return the address, or just [country] given [postcode] and [locality] are both empty
     */
    fun formatAddress(
        context: Context,
        postcode: String?,
        locality: String?,
        country: String
    ): String {
        // Null and empty parts are dropped. A null postcode with a locality gives the two-part
        // address.
        return when {
            isAllEmpty(postcode, locality) -> country
            isAllEmpty(postcode) -> context.getString(R.string.address, locality, country)
            isAllEmpty(locality) -> context.getString(R.string.address, postcode, country)
            else -> context.getString(R.string.postcode_address, postcode, locality, country)
        }
    }

    /**
     * Accepts any strings despite the parameter name. True only if every one is null or empty.
     */
    private fun isAllEmpty(vararg postcode: String?): Boolean {
        return validator.allEmpty(*postcode)
    }


    /**
     * Create a new string with the format 'lat,lng'.
     *
     * @param latLng LatLng
     * @return String formatted
     */
    fun formatLatLng(latLng: LatLng): String {
        // Double.toString may use scientific notation, so 0.0001 becomes "1.0E-4".
        return latLng.latitude.toString() + "," + latLng.longitude.toString()
    }
}
