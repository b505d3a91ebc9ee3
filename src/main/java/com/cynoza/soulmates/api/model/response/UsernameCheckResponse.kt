/*
 * Reads the JSON "username_available" flag into a single Boolean field.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName

data class UsernameCheckResponse(@SerializedName("username_available")
                                 val usernameAvailable: Boolean)
