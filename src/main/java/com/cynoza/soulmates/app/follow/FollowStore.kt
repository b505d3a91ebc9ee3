package com.cynoza.soulmates.app.follow

import androidx.lifecycle.r

/**
 * Single process-wide map of profile id to followed flag. An id that was never toggled is absent
 * rather than false.
 */
object FollowStore {
    private val cache = HashMap<String, Boolean>()
    val states: r<HashMap<String, Boolean>>

    init {
        val liveData = r<HashMap<String, Boolean>>()
        liveData.b(cache)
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
     * Passes the same map instance on every change, not a copy.
     */
    private fun publish() = states.b(cache)
}
