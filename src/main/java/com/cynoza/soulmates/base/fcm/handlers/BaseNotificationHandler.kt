package com.cynoza.soulmates.base.fcm.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import app.analytics.events.PushNotificationTracker
import app.ui.helpers.IntentHelper
import com.cynoza.soulmates.app.splash.SplashActivity
import com.cynoza.soulmates.base.fcm.DeepLinkBuilder
import com.cynoza.soulmates.base.fcm.NotificationHelper
import java.util.Random

/**
 * The abstract super class which serves as the base for every notification handler.
 *
 * @param context the context reference. This is provided to the subclass constructors, even if its not used by the
 * super class.
 * @param logger the reference to the analytics object, in case if notification also requires to log analytics tracker. This is provided to
 * the subclass constructors, even if its not used by the super class.
 */
abstract class BaseNotificationHandler(protected val context: Context, protected val logger: PushNotificationTracker) {
  /**
   * Lazy, so the creator is built only on first use, after the constructor has set context.
   */
  protected val deepLinkCreator by lazy { DeepLinkBuilder(context) }

  /**
   * Built only when a notification is actually posted.
   */
  private val notifier by lazy { NotificationHelper(context) }

  /**
   * Method to handle the incoming push notification.
   *
   * @param data the data which was send through the push notification's data field. This is different than the push message.
   * Check the notification flow for more details.
   */
  abstract fun handle(data: Map<String, String>)

  /**
   * Content is optional. A missing key gives an empty body, not an error.
   */
  private fun extractContent(data: Map<String, String>): String = data[KEY_CONTENT] ?: ""

  /**
   * Title is required. A payload without it throws NullPointerException while the notification is
   * built.
   */
  private fun extractTitle(data: Map<String, String>): String = data[KEY_TITLE]!!

  protected fun showIfResolvable(
      data: Map<String, String>,
      intent: Intent,
      withBackStack: Boolean,
  ) {
    // A new random id per call makes each push post its own notification rather than replace an
    // earlier one.
    val notificationId = Random().nextInt()
    // If no activity can handle the intent, nothing is shown and no error is raised.
    if (IntentHelper.canResolveIntent(context, intent)) {
      showNotification(withBackStack, intent, notificationId, data)
    }
  }

  private fun showNotification(
      withBackStack: Boolean,
      intent: Intent,
      notificationId: Int,
      data: Map<String, String>,
  ) {
    if (withBackStack) {
      // SplashActivity goes first so that Back from the target returns into the app instead of
      // closing it.
      val stackBuilder = TaskStackBuilder.create(context)
      stackBuilder.addNextIntent(Intent(context, SplashActivity::class.java))
      stackBuilder.addNextIntent(intent)
      notifier.showNotificationWithStack(
          context,
          notificationId,
          extractTitle(data),
          extractContent(data),
          stackBuilder,
      )
    } else {
      notifier.showNotification(context, notificationId, extractTitle(data), extractContent(data), intent)
    }
  }

  /**
   * Defaults to a back stack. Handlers pass false to open the target on its own.
   */
  protected fun showDeepLink(
      data: Map<String, String>,
      deepLink: String,
      withBackStack: Boolean = true,
  ) {
    val uri = Uri.parse(deepLink)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    showIfResolvable(data, intent, withBackStack)
  }

  companion object {
    const val KEY_TITLE = "title"
    const val KEY_CONTENT = "content"
    const val KEY_DIALOG_TITLE = "dialog-title"
    const val KEY_DIALOG_CONTENT = "dialog-content"
    const val KEY_BUTTON_TEXT = "button-text"
    const val KEY_LINK_URL = "url"
    const val KEY_THREAD_ID = "thread-id"
  }
}
