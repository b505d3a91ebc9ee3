/*
 * Holds one page of member search results parsed by Gson, and implements PageResult so paging code
 * can read items, page and pagesCount.
 */
package com.cynoza.soulmates.api.model.response

import app.paging.PageResult
import com.google.gson.annotations.SerializedName
import com.cynoza.soulmates.api.model.response.activity.Member

/**
 * pagesCount is read from the "numPages" key, and total is an extra field outside PageResult.
 */
data class SearchResult(@SerializedName("members")
                        override val items: List<Member>,

                        @SerializedName("page")
                        override val page: Int,

                        @SerializedName("numPages")
                        override val pagesCount: Int,

                        @SerializedName("total")
                        val total: Int) : PageResult<Member>
