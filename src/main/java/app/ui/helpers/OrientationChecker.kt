package app.ui.helpers

import android.content.Context
import android.content.res.Configuration

class OrientationChecker {
    /**
     * Returns true if in portrait mode; else false.
     */
    fun isPortrait(context: Context): Boolean {
        // Landscape, square or undefined orientation all count as not portrait.
        return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }
}
