package com.cynoza.soulmates.app.main

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/** The server from stubs/ on a free port, the app pointed at it, and members registered through its API. */
object Members {

    private var base = ""

    fun startServer() {
        base = "http://127.0.0.1:" + server.Server.start(0)
        System.setProperty("soulmates.server", base)
    }

    /** Registers a member in London (man or woman, looking for the other) and returns the session id. */
    fun register(username: String, gender: String = "Man", birth: String = "1990-01-01", matchGender: String? = null): String {
        val body = JsonObject().apply {
            addProperty("email", "$username@example.com")
            addProperty("username", username)
            addProperty("password", PASSWORD)
            addProperty("gender", gender)
            addProperty("match_gender", matchGender ?: if (gender == "Man") "Woman" else "Man")
            addProperty("date_of_birth", birth + "T00:00:00.000Z")
            addProperty("min_age", 18)
            addProperty("max_age", 99)
            addProperty("location_country", "United Kingdom")
            addProperty("location_id", "gb-sw1a")
        }
        return call("POST", "/mobile/v1/profiles", null, body).getAsJsonObject("result")["session_id"].asString
    }

    fun call(method: String, path: String, session: String?, body: JsonObject? = null): JsonObject {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        session?.let { c.setRequestProperty("Session-Id", it) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return JsonParser.parseString(text).asJsonObject
    }

    const val PASSWORD = "secret123"
}
