/*
 * A result marker that carries the SyncStatus of a mailing-preferences update.
 */
package com.cynoza.soulmates.app.you.account.mailings

import com.cynoza.soulmates.app.you.synchronization.result.SyncMarker
import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus

class MailingResult(val resultCode: SyncStatus) : SyncMarker()
