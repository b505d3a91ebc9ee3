/*
 * Wraps a search payload, reading the nested "search_result" JSON object into a SearchResult.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName

data class SearchResponse (@SerializedName("search_result")
                           val searchResult: SearchResult)
