/*
 * A data-free header row; the subscription screen draws only ProductItem rows and skips this one.
 */
package com.cynoza.soulmates.app.subscription.product

object ProductHeader : ProductRow
