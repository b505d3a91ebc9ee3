/*
 * Hosts the blocked-members screen by setting its layout and attaching that layout's toolbar to
 * the activity; setContentView must come first, since the synthetic toolbar reference resolves
 * against the inflated view.
 */
package com.cynoza.soulmates.app.block.list

import android.os.Bundle
import app.ui.base.ObservingActivity
import com.cynoza.soulmates.R
import kotlinx.android.synthetic.main.activity_blocked_members.*

class BlockedMembersActivity : ObservingActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_blocked_members)
        toolbar.attachToActivity(this)
    }
    
}
