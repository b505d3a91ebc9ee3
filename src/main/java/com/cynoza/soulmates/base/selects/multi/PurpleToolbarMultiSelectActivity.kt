/*
 * Subclass of MultiSelectActivity that adds no behavior of its own.
 */
package com.cynoza.soulmates.base.selects.multi

class PurpleToolbarMultiSelectActivity : MultiSelectActivity()
{
}
