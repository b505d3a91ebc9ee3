/*
 * Builds a Gson instance that converts Date values as UTC text through GsonUTCDateAdapter.
 */
package com.cynoza.soulmates.api.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date

object GsonFactory {
    fun createGson(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(Date::class.java, GsonUTCDateAdapter())
        return gsonBuilder.create()
    }
}
