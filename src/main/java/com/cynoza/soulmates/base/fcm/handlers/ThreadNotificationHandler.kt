package com.cynoza.soulmates.base.fcm.handlers

import android.content.Context
import app.analytics.events.PushNotificationTracker

/**
 * The notification handler, which draws just the specific chat screen with local notification.
 *
 * @param context a reference to application context
 * @param logger a reference to the analytics
 */
class ThreadNotificationHandler(context: Context, logger: PushNotificationTracker) : BaseNotificationHandler(context, logger) {
  override fun handle(data: Map<String, String>) {
    // thread-id is required. A missing key throws before the deep link is built or the event
    // logged.
    val threadId = data[KEY_THREAD_ID]!!
    showDeepLink(data, deepLinkCreator.getConversationPath(threadId))
    logger.logMessage()
  }
}
