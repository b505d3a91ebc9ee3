/*
 * Carries one page of mailbox threads and exposes it through PageResult, so shared paging code can
 * consume it.
 */
package com.cynoza.soulmates.api.model.response.mailbox

import app.paging.PageResult
import com.google.gson.annotations.SerializedName

/**
 * The keys messages and numPages fill the interface's items and pagesCount.
 */
data class MailboxResult(
        @SerializedName("messages") override val items: List<Conversation>,
        @SerializedName("page") override val page: Int,
        @SerializedName("numPages") override val pagesCount: Int,
        @SerializedName("numThreads") val numberOfThreads: Int,
        @SerializedName("newMessagesCount") val newMessagesCount: Int) : PageResult<Conversation>
