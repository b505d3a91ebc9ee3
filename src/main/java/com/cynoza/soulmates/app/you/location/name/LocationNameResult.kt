package com.cynoza.soulmates.app.you.location.name

/**
 * Loading, Empty and Failure carry no data; only Success holds the names.
 */
sealed class LocationNameResult {
    object Loading : LocationNameResult()
    object Empty : LocationNameResult()
    object Failure : LocationNameResult()
    data class Success(val list: List<String>) : LocationNameResult()
}
