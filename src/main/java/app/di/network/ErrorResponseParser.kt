package app.di.network

import app.api.rx.BodyParser
import com.cynoza.soulmates.api.model.response.error.ErrorResponse
import com.google.gson.Gson

/**
 * Reads an error body such as {"errors": [{"code": 101, "message": "..."}]}.
 */
class ErrorResponseParser(private val gson: Gson) : BodyParser<ErrorResponse> {

    override fun parse(body: String): ErrorResponse? = gson.fromJson(body, ErrorResponse::class.java)
}
