/*
 * One page of activity events parsed from JSON and exposed through PageResult as items, page and
 * pagesCount. eventsTotal is an extra count outside that interface.
 */
package com.cynoza.soulmates.api.model.response.activity

import app.paging.PageResult
import com.google.gson.annotations.SerializedName

class ActivityResult(@SerializedName("events") override val items: List<ActivityEvent>,
                     @SerializedName("page") override val page: Int,
                     @SerializedName("pages_count") override val pagesCount: Int,
                     @SerializedName("events_total") val eventsTotal: Int) : PageResult<ActivityEvent>
