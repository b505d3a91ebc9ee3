/*
 * Sets HTML text on a TextView and makes its links open in Custom Tabs.
 */
@file:JvmName("TextViewHtmlKt")

package app.ui.helpers

import android.widget.TextView

fun TextView.setHtmlText(html: String) {
    HtmlLinkHelper.setHtmlWithLinks(this, html)
}
