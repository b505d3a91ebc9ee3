/*
 * Formats a height in centimetres as feet, inches and centimetres through the height_value string
 * resource.
 */
package app.ui.helpers

import android.content.Context
import com.cynoza.soulmates.R
import kotlin.math.floor

class HeightFormatter {
    companion object {

    }

    fun formatHeight(
        context: Context,
        cm: Int
    ): String {
        val feet = cmToFeet(cm)
        // For 180 cm: 71 rounded inches give 5 ft, and round(70.87 - 60) gives 11 in.
        val inches = cmToInches(cm, feet)

        return context.getString(R.string.height_value, feet, inches, cm)
    }

    /**
     * Rounds to whole inches before dividing by 12, so 182 cm (71.65 in) rounds to 72 and gives 6
     * ft, with inches then round(-0.35) = 0.
     */
    private fun cmToFeet(cm: Int) = floor(Math.round(cm / 2.54) / 12.0).toInt()

    private fun cmToInches(
        cm: Int,
        feet: Int
    ) = Math.round((cm / 2.54 - feet * 12)).toInt()
}
