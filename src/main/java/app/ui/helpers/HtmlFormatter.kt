/*
 * Parses an HTML string into styled Spanned text in HtmlCompat's compact mode.
 */
package app.ui.helpers

import android.text.Spanned
import androidx.core.text.HtmlCompat

object HtmlFormatter {
    fun fromHtml(html: String): Spanned {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
