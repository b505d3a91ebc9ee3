/*
 * Converts Date values to and from one fixed pattern with millisecond precision, always read and
 * written in UTC, for Gson. Both directions share a single SimpleDateFormat, which is not
 * thread-safe, so each method is synchronized on the adapter.
 */
package com.cynoza.soulmates.api.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GsonUTCDateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {
    private val dateFormat: DateFormat = SimpleDateFormat(DATE_FORMAT_THE_GUARDIAN, Locale.ENGLISH).apply {
        // Without UTC the formatter would use the device time zone while still writing a literal
        // Z, shifting every time by the local offset.
        timeZone = TimeZone.getTimeZone("UTC") // This is critical!
    }

    @Synchronized
    override fun serialize(date: Date, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        return JsonPrimitive(dateFormat.format(date))
    }

    @Synchronized
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Date {
        try {
            return dateFormat.parse(jsonElement.asString)
        } catch (e: ParseException) {
            // Wrapping lets Gson report a bad value as a JSON error; for example, a date without
            // the .SSS part fails here.
            throw JsonParseException(e)
        }
    }

    companion object {
        const val DATE_FORMAT_THE_GUARDIAN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
