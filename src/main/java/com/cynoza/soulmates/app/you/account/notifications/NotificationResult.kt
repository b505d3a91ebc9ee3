/*
 * A result marker that carries the SyncStatus of a notification-preferences update.
 */
package com.cynoza.soulmates.app.you.account.notifications

import com.cynoza.soulmates.app.you.synchronization.result.SyncMarker
import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus

class NotificationResult(val resultCode: SyncStatus) : SyncMarker()
