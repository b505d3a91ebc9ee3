/*
 * Wraps Snackbar.make: the text is the title, plus the subtitle on a second line when given. The
 * whole bar takes the colour resource, and the icon sits at the start of the text.
 */
package com.cynoza.soulmates.base.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/** Builds a snackbar with an icon before its title and subtitle, on the given background colour. */
object SnackbarBuilder {

    fun make(group: ViewGroup, title: String, subtitle: String?, @DrawableRes iconRes: Int, @ColorRes bgRes: Int,
             displayLength: Int = Snackbar.LENGTH_LONG): Snackbar {
        // Title "Saved" with subtitle "Tap to undo" gives "Saved\nTap to undo"; a null subtitle
        // gives just "Saved".
        val snackbar = Snackbar.make(group, if (subtitle == null) title else "$title\n$subtitle", displayLength)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(group.context, bgRes))
        val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        textView.maxLines = 4
        return snackbar
    }
}
