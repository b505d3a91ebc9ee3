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
     * Opens the Play Store's subscriptions page for this app, where a member cancels.
     */
    object ManageSubscriptionNavigator {
        fun open(context: Context) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.packageName)))
        }
    }
}
