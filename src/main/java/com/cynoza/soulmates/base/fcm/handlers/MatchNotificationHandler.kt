package com.cynoza.soulmates.base.fcm.handlers

import android.content.Context
import app.analytics.events.PushNotificationTracker

/**
 * The notification handler, which draws your matches screen with local notification.
 * @param context a reference to application context
 * @param logger a reference to the analytics
 */
class MatchNotificationHandler(context: Context, logger: PushNotificationTracker) : BaseNotificationHandler(context, logger) {
  override fun handle(data: Map<String, String>) {
    // No back stack. The event is logged whether or not the notification was actually shown.
    showDeepLink(data, deepLinkCreator.mainPath, false)
    logger.logCustomMessage()
  }
}
