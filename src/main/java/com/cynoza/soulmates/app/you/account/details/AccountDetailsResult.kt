/*
 * Carries the SyncStatus outcome of an account details change as a SyncMarker.
 */
package com.cynoza.soulmates.app.you.account.details

import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus
import com.cynoza.soulmates.app.you.synchronization.result.SyncMarker

class AccountDetailsResult(val resultCode: SyncStatus) : SyncMarker()
