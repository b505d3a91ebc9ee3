package com.cynoza.soulmates.app.main

import android.view.View
import android.view.ViewGroup

/** Every view of the given type in this view's tree, in layout order. */
fun <T : View> View.allOf(type: Class<T>): List<T> =
    (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) +
        (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allOf(type) } else emptyList())
