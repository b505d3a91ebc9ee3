/*
 * Builds paging settings: pages of 20 items, fetching more within 10 items of the edge, without
 * placeholders.
 */
package app.viewmodel

import androidx.paging.PagedList

object PagedListConfigs {

    fun createConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setPageSize(20)
            .setPrefetchDistance(10)
            .setEnablePlaceholders(false)
            .build()
    }
}
