/*
 * Shows the blocked-members list by reusing the shared activity list fragment with the BLOCKED
 * activity type and its own empty-state layout.
 */
package com.cynoza.soulmates.app.block.list

import android.os.Bundle
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.ActivityType
import com.cynoza.soulmates.app.activity.events.ActivityListFragment

class BlockedMembersFragment : ActivityListFragment() {

    override fun getActivityType() = ActivityType.BLOCKED

    override fun getEmptyLayoutRes() = R.layout.empty_view_blocked

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, so a re-created fragment logs again.
        viewModel.activityCache.logBlockedUsers()
    }

    companion object

}
