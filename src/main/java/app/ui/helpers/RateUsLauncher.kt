package app.ui.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's page in the Play Store.
 */
object RateUsLauncher {

    fun openPlayStore(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
    }

    /**
     * Opens this app's page in the system settings.
     */
    fun openAppSettings(context: Context) {
        context.startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName)))
    }

    /**
     * Opens a mail app with a new message to support.
     */
    fun openEmailSupport(context: Context) {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@dating.example")))
    }

    /**
     * Opens the Play Store's subscriptions page for this app, where a member cancels.
     */
    object ManageSubscriptionNavigator {
        fun open(context: Context) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.packageName)))
        }
    }
}
