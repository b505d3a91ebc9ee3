package com.cynoza.soulmates.base.fcm.handlers

import android.content.Context
import app.analytics.events.PushNotificationTracker

/**
 * The notification handler, which draws your details screen with local notification.
 *
 * @param context a reference to application context
 * @param logger a reference to the analytics
 */
class ChatNotificationHandler(context: Context, logger: PushNotificationTracker) : BaseNotificationHandler(context, logger) {
  override fun handle(data: Map<String, String>) {
    // Default back stack. The event is logged even when the intent could not be resolved and
    // nothing was shown.
    showDeepLink(data, deepLinkCreator.yourDetailsPath)
    logger.logYourDetails()
  }
}
