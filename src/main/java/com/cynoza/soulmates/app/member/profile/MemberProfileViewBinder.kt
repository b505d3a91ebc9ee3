/*
 * Sets up the member profile toolbar and builds the labels that depend on the viewed member's
 * username. bindToolbar installs the toolbar as the activity's action bar. The string helpers only
 * read resources through the activity, passing the username in where a format needs it.
 */
package com.cynoza.soulmates.app.member.profile

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.resources.ids.ViewIds
import app.ui.helpers.ViewVisibility.setVisible
import com.cynoza.soulmates.R
import com.lornevex.textviewrichdrawable.TextViewRichDrawable

class MemberProfileViewBinder(
    private val activity: AppCompatActivity,
    private val username: String
) {

    fun bindToolbar(
        toolbar: Toolbar,
        online: Boolean
    ) {
        activity.setSupportActionBar(toolbar)
        // supportActionBar is non-null here only because setSupportActionBar ran on the line
        // above, so keep that call first. The built-in title is turned off because the username
        // goes into the toolbar's own TextView.
        activity.supportActionBar!!.setDisplayShowTitleEnabled(false)
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val usernameTextView = toolbar.findViewById<TextView>(ViewIds.usernameTextView)
        usernameTextView.text = username
        val onlineTextView = toolbar.findViewById<TextViewRichDrawable>(ViewIds.onlineTextView)
        setVisible(onlineTextView, online)
        // The up arrow is wired to onBackPressed, so pressing it behaves like the system back
        // action.
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
    }

    fun getUserVisibilityText(isHidden: Boolean) : String {

        val messageId = if (isHidden) R.string.hidden_user else R.string.unhidden_user

        return getFormattedString(messageId)
    }

    private fun getFormattedString(messageId: Int): String {
        // The username is the only format argument, so any string passed here must expect exactly
        // one, such as hidden_user or unhidden_user.
        return activity.getString(messageId, username)
    }

    @StringRes
    fun getToggleLabelResId(hide: Boolean): Int {
        return if(hide) R.string.hide else R.string.unhide
    }
}
