/*
 * Opens web pages in a Custom Tab whose toolbar is tinted with the app's primary color. The tab is
 * either launched straight from a context or built as an intent that a FragmentLauncher starts for
 * a result.
 */
package app.ui.helpers

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.ui.FragmentLauncher
import com.cynoza.soulmates.R

object CustomTabsHelper {
    fun openUrl(
        context: Context,
        url: String
    ) {
        val colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary)

        val intent = CustomTabsIntent.Builder()

        intent.setToolbarColor(colorPrimary)

        val customTabsIntent = intent.build()

        customTabsIntent.launchUrl(context, Uri.parse(url))
    }


    /**
     * Instead of calling launchUrl, this sets the URL as the intent's data and has the delegate
     * start it for a result under request code 1074.
     */
    fun openUrlWithDelegate(
            delegate: FragmentLauncher,
            url: String
    ) {
        val colorPrimary = ContextCompat.getColor(delegate.getContext(), R.color.colorPrimary)

        val intent = CustomTabsIntent.Builder()

        intent.setToolbarColor(colorPrimary)

        val customTabsIntent = intent.build()

        val intentResult = customTabsIntent.intent
        intentResult.data = Uri.parse(url)
        delegate.startActivityForResultCompat(intentResult, 1074)
    }
}
