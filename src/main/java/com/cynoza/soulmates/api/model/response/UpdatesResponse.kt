/*
 * Maps one page of a news feed onto PageResult<EventResult>, reading the "news", "page" and
 * "pagesCount" keys.
 */
package com.cynoza.soulmates.api.model.response

import app.paging.PageResult
import com.google.gson.annotations.SerializedName
import com.cynoza.soulmates.api.model.response.news.feed.EventResult

/**
 * This is a plain class, unlike SearchResult, so it has no generated equals or copy.
 */
class UpdatesResponse(@SerializedName("news")
                      override val items: List<EventResult>,

                      @SerializedName("page")
                      override val page: Int,

                      @SerializedName("pagesCount")
                      override val pagesCount: Int) : PageResult<EventResult>
