/*
 * Describes one page of matched members as Gson parses it, and implements PageResult so paging
 * code can read items, page and pagesCount.
 */
package com.cynoza.soulmates.api.model.response

import app.paging.PageResult
import com.google.gson.annotations.SerializedName
import com.cynoza.soulmates.api.model.response.activity.Member

/**
 * membersTotal and pageSize come only from the JSON and are not PageResult members.
 */
data class MatchingResult(
    @SerializedName("members")
    override val items: List<Member>,

    @SerializedName("page")
    override val page: Int,

    @SerializedName("pages_count")
    override val pagesCount: Int,

    @SerializedName("members_total")
    val membersTotal: Int,

    @SerializedName("page_size")
    val pageSize: Int
) : PageResult<Member>
