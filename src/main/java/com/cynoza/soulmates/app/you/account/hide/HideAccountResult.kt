/*
 * Carries a hide-account outcome, made up of its status and the hidden flag to report, as a
 * SyncMarker subtype.
 */
package com.cynoza.soulmates.app.you.account.hide

import com.cynoza.soulmates.app.you.synchronization.result.SyncMarker
import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus

class HideAccountResult(val resultCode: SyncStatus, val hidden: Boolean) : SyncMarker()
