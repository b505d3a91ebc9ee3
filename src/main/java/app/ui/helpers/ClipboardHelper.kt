/*
 * Copies plain text to the system clipboard as an unlabelled clip.
 */
package app.ui.helpers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.getSystemService

object ClipboardHelper {
    fun copyToClipboard(
        context: Context,
        text: String
    ) {
        // The !! throws if no clipboard service is returned.
        val clipboard = context.getSystemService<ClipboardManager>()!!
        val clip = ClipData.newPlainText(null, text)

        clipboard.setPrimaryClip(clip)
    }
}
