/*
 * Tells whether any installed activity can handle an intent, using PackageManager resolution.
 */
package app.ui.helpers

import android.content.Context
import android.content.Intent

object IntentHelper {
    fun canResolveIntent(
        context: Context,
        intent: Intent
    ): Boolean {
        return intent.resolveActivity(context.packageManager) != null
    }
}
