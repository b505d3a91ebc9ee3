/*
 * Click listener that sends the activity back, used by the toolbar's navigation button.
 */
package com.cynoza.soulmates.base.ui

import android.app.Activity
import android.view.View

internal class NavigateBackListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
