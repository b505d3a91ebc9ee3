/*
 * Wraps a string resource id carried by feedback toast events.
 */
package com.cynoza.soulmates.base.feedback

inline class TextRes(val text: Int)
