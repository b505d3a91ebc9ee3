/*
 * Holds one process-wide map of profile id to followed flag and exposes it through LiveData. Every
 * mark writes the map and republishes the same instance, so all observers see all entries.
 */
package com.cynoza.soulmates.app.follow

import androidx.lifecycle.MutableLiveData

object FollowStore {
    private val cache = HashMap<String, Boolean>()
    val states: MutableLiveData<HashMap<String, Boolean>>

    init {
        val liveData = MutableLiveData<HashMap<String, Boolean>>()
        liveData.setValue(cache)
        states = liveData
    }

    fun markUnfollowed(id: String) {
        cache[id] = false
        publish()
    }

    fun markFollowed(id: String) {
        cache[id] = true
        publish()
    }

    /**
     * `setValue` must be called on the main thread; the repository delivers results there.
     */
    private fun publish() = states.setValue(cache)
}
