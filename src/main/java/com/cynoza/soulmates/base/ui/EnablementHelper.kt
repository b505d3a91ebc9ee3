package com.cynoza.soulmates.base.ui

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.helpers.hide
import app.ui.FragmentLauncher
import com.cynoza.soulmates.app.subscription.startSubscriptionActivityForResult

/**
 * This class does two things for the icon buttons of a screen:
 *
 * 1. Sets a click listener that starts the subscription flow and then runs the given action,
 *    or hides the view.
 * 2. Processes the enabled/disabled state of the icon buttons.
 *
 * There are two modes when setting the state;
 *
 * recursive=true:  The view is faded and its direct children are enabled or disabled.
 * recursive=false: The view itself is enabled or disabled.
 */
object EnablementHelper {
    /**
     * When hide is true, no listener is set. The stats action runs only on a later click.
     */
    fun bindClickOrDisable(activity: AppCompatActivity, view: View, hide: Boolean, stats: () -> Unit) {
        when (hide) {
            true -> view.hide()
            false -> view.setOnClickListener(SubscribeOnClickListener(activity, stats))
        }
    }

    private class SubscribeOnClickListener(private val activity: AppCompatActivity, private val action: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The subscription flow is started before the extra action runs.
            FragmentLauncher(activity).startSubscriptionActivityForResult()
            action()
        }
    }

    fun setEnabledRecursively(view: View, enabled: Boolean, recursive: Boolean) {
        if (recursive) {
            // Disabled views are drawn at half opacity.
            view.alpha = when (enabled) {
                true -> 1f
                false -> 0.5f
            }

            // Only direct children change state. Each one is passed recursive=false, so
            // grandchildren keep their own state.
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    setEnabledRecursively(child, enabled, false)
                }
            }
        } else {
            view.isEnabled = enabled
            // Clickable is kept in step with enabled.
            view.isClickable = enabled
        }
    }
}
