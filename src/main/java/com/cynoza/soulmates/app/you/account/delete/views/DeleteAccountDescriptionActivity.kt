/*
 * Collects the user's free-text reason for deleting the account. The explanation from the
 * launching intent is kept, and the item_next menu item passes it, together with the typed text,
 * to startDeleteAccountConfirmationActivity.
 */
package com.cynoza.soulmates.app.you.account.delete.views

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import com.cynoza.soulmates.R
import app.resources.ids.ViewIds
import app.ui.base.ObservingActivity
import com.cynoza.soulmates.base.ui.CenteredToolbar

internal class DeleteAccountDescriptionActivity : ObservingActivity() {
    private val explanation by lazy { intent.getStringExtra("explanation") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account_description)
        findViewById<CenteredToolbar>(ViewIds.toolbar).attachToActivity(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_next, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_next) {
            // Returning true marks the selection as handled; any other item falls through to the
            // default handling.
            return submitDescription()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun submitDescription(): Boolean {
        val editText = findViewById<EditText>(ViewIds.editText)
        // The text is taken as typed, with no trimming or empty check, so a blank response is
        // forwarded too.
        val response = editText.text.toString()
        startDeleteAccountConfirmationActivity(explanation, response)
        return true
    }

}
