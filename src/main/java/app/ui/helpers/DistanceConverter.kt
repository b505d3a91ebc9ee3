/*
 * Converts whole miles to meters at 1609.344 meters per mile.
 */
package app.ui.helpers

class DistanceConverter {
    companion object {

    }

    fun milesToMeters(miles: Int): Double {
        return miles * 1609.344
    }
}
