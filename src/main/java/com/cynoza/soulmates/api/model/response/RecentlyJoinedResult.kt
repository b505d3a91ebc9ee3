/*
 * Implements PageResult for one page of members; its count key is the camel-case "pagesCount", not
 * "pages_count" as in MatchingResult.
 */
package com.cynoza.soulmates.api.model.response

import app.paging.PageResult
import com.google.gson.annotations.SerializedName
import com.cynoza.soulmates.api.model.response.activity.Member

data class RecentlyJoinedResult(

    @SerializedName("members")
    override val items: List<Member>,

    @SerializedName("page")
    override val page: Int,

    @SerializedName("pagesCount")
    override val pagesCount: Int

) : PageResult<Member>
