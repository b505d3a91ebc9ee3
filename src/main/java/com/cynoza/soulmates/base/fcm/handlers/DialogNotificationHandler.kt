package com.cynoza.soulmates.base.fcm.handlers

import android.content.Context
import app.analytics.events.PushNotificationTracker
import com.cynoza.soulmates.app.main.MainActivity.Companion.getMainActivityIntent
import com.cynoza.soulmates.base.fcm.model.LinkNotificationData

/**
 * The notification handler, which renders dialog inside the application.
 *
 * @param context a reference to application context
 * @param logger a reference to the analytics
 */
class DialogNotificationHandler(context: Context, logger: PushNotificationTracker) : BaseNotificationHandler(context, logger) {
  override fun handle(data: Map<String, String>) {
    // All four dialog keys are required. Any missing one throws before anything is shown or
    // logged.
    val linkNotificationData = LinkNotificationData(
        dialogTitle = data[KEY_DIALOG_TITLE]!!,
        dialogContent = data[KEY_DIALOG_CONTENT]!!,
        dialogButtonText = data[KEY_BUTTON_TEXT]!!,
        url = data[KEY_LINK_URL]!!,
    )
    val intent = context.getMainActivityIntent(linkNotificationData)
    // Posted without a back stack. The title and content keys are still needed for the
    // notification.
    showIfResolvable(data, intent, false)
    logger.logLink()
  }
}
