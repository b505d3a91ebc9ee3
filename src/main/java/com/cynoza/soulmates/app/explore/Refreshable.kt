/*
 * Contract for components that can reload their content on request.
 */
package com.cynoza.soulmates.app.explore

interface Refreshable {

    fun refresh()
}
