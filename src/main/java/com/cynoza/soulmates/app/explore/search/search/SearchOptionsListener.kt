/*
 * Callback the navigator uses to make the hosting screen return its options and close.
 */
package com.cynoza.soulmates.app.explore.search.search

interface SearchOptionsListener {
    fun finishWithResult()
}
