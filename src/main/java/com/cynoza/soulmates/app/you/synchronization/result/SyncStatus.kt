/*
 * Enumerates three synchronization outcome values with no fields or behaviour.
 */
package com.cynoza.soulmates.app.you.synchronization.result

enum class SyncStatus {
    SUCCESS,
    NO_INTERNET,
    UNKNOWN_ERROR
}
