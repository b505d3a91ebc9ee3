/*
 * Marker type shared by product list rows; it has no members, so code tells rows apart by type
 * checks.
 */
package com.cynoza.soulmates.app.subscription.product

interface ProductRow
