/*
 * Shows the hidden-members list by reusing ActivityListFragment with the HIDDEN activity type and
 * its own empty-state layout, and logs the cached hidden users once when the fragment is created.
 */
package com.cynoza.soulmates.app.hide.list

import android.os.Bundle
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.ActivityType
import com.cynoza.soulmates.app.activity.events.ActivityListFragment

class HiddenMembersFragment : ActivityListFragment() {

    override fun getActivityType() = ActivityType.HIDDEN

    override fun getEmptyLayoutRes() = R.layout.empty_view_hidden

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.activityCache.logHiddenUsers()
    }

    companion object
}
