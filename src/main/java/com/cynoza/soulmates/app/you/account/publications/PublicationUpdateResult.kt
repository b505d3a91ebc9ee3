package com.cynoza.soulmates.app.you.account.publications

import com.cynoza.soulmates.app.you.synchronization.result.SyncMarker
import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus

/**
 * Outcome of a publication permissions update, broadcast by
 * [UpdatePublicationPermissionsJobIntentService].
 */
class PublicationUpdateResult(val resultCode: SyncStatus): SyncMarker()
