/*
 * Holds the "username_alternatives" JSON array as a list of plain strings.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName

data class UsernameAlternativesResponse(@SerializedName("username_alternatives")
                                        val alternatives: List<String>)
