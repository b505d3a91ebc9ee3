/*
 * Shows HTML in a TextView and turns every link into a clickable span that opens its URL in a
 * Custom Tab. setHtmlWithLinks parses the HTML and swaps each URLSpan for a UrlClickListener over
 * the same range with the same flags. It then installs the rebuilt text on the view.
 */
package app.ui.helpers

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.cynoza.soulmates.base.ui.NoUnderlineClickableSpan

/**
 * Don't like how Html.fromHtml handles links? Replace them.
 * */
object HtmlLinkHelper {
    fun setHtmlWithLinks(textView: TextView, html: String) {
        val sequence = HtmlFormatter.fromHtml(html)
        val builder = SpannableStringBuilder(sequence)

        builder.getSpans(0, sequence.length, URLSpan::class.java)
                .forEach { replaceUrlSpan(textView.context, builder, it) }

        textView.text = builder
        // LinkMovementMethod lets the TextView pass taps on to clickable spans; without it the
        // links would not respond.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun replaceUrlSpan(
        context: Context,
        builder: SpannableStringBuilder,
        span: URLSpan
    ) {
        // Range and flags are read before removeSpan, because a span that has been removed no
        // longer reports its start or end.
        val start = builder.getSpanStart(span)
        val end = builder.getSpanEnd(span)
        val flags = builder.getSpanFlags(span)
        val clickable = UrlClickListener(context, span)
        builder.setSpan(clickable, start, end, flags)
        builder.removeSpan(span)
    }

    internal class UrlClickListener(private val context: Context, private val span: URLSpan) :
            NoUnderlineClickableSpan() {
        override fun onClick(view: View) {
            CustomTabsHelper.openUrl(context, span.url)
        }
    }
}
