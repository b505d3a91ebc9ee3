/*
 * Generic Gson wrapper that exposes the JSON "result" field as a value of type T.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName

class Response<T>(@SerializedName("result")
                  val result: T)
