/*
 * Describes one page of a paged response: its items, its page number and the total page count.
 * BasePagingDataSource uses these to compute the next key and to stop loading.
 */
package app.paging

interface PageResult<T> {
    val items: List<T>
    val page: Int
    val pagesCount: Int
}
