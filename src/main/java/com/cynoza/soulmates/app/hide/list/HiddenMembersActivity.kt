/*
 * Hosts the hidden-members screen: onCreate inflates activity_hidden_members after the superclass
 * setup, then binds its CenteredToolbar to this activity.
 */
package com.cynoza.soulmates.app.hide.list

import android.os.Bundle
import app.resources.ids.ViewIds
import app.ui.base.ObservingActivity
import com.cynoza.soulmates.R
import com.cynoza.soulmates.base.ui.CenteredToolbar

class HiddenMembersActivity : ObservingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hidden_members)
        // The toolbar is looked up only after setContentView, because the view does not exist
        // before the layout is inflated.
        findViewById<CenteredToolbar>(ViewIds.toolbar).attachToActivity(this)
    }
}
