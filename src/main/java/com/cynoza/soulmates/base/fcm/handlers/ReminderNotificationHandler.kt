package com.cynoza.soulmates.base.fcm.handlers

import android.content.Context
import app.analytics.events.PushNotificationTracker

/**
 * The notification handler, which draws the screen where you can upload photos.
 * @param context a reference to application context
 * @param logger a reference to the analytics
 */
class ReminderNotificationHandler(context: Context, logger: PushNotificationTracker) : BaseNotificationHandler(context, logger) {
  override fun handle(data: Map<String, String>) {
    // Default back stack. The event is logged even when the intent could not be resolved and
    // nothing was shown.
    showDeepLink(data, deepLinkCreator.photosPath)
    logger.logUploadProfilePhoto()
  }
}
