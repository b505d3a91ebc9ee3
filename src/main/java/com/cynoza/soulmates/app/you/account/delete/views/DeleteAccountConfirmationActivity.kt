/*
 * Final step of account deletion. The delete button opens DeleteAccountView with the explanation
 * and extra info taken from the launching intent. As an ItemMoveListener, the activity shows an
 * error snackbar in the container layout whenever onItemMoved is called.
 */
package com.cynoza.soulmates.app.you.account.delete.views

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cynoza.soulmates.R
import app.resources.ids.ViewIds
import app.ui.base.ObservingActivity
import com.cynoza.soulmates.app.you.photos.dialog.ItemMoveListener
import com.cynoza.soulmates.base.ui.CenteredToolbar
import com.cynoza.soulmates.base.ui.showErrorSnackbar

internal class DeleteAccountConfirmationActivity: ObservingActivity(), ItemMoveListener {
    /**
     * Read lazily on first use, once the intent is available. getStringExtra yields null when the
     * extra is missing, and that null is passed on to the dialog.
     */
    private val explanation by lazy { intent.getStringExtra("explanation") }

    private val extraInfo by lazy { intent.getStringExtra("extra_info") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account_confirmation)
        val toolbar = findViewById<CenteredToolbar>(ViewIds.toolbar)
        toolbar.attachToActivity(this)
        val deleteAccountButton = findViewById<TextView>(ViewIds.deleteAccountButton)
        deleteAccountButton.setOnClickListener { showDeleteDialog() }
    }

    private fun showDeleteDialog() {
        DeleteAccountView.newInstance(explanation, extraInfo).show(supportFragmentManager)
    }

    override fun onItemMoved(@StringRes messageRes: Int, @DrawableRes iconRes: Int) {
        findViewById<LinearLayout>(ViewIds.containerLayout).showErrorSnackbar(messageRes, iconRes)
    }

}
