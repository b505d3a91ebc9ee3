/*
 * Reuses SelectActivity's list-and-return behaviour unchanged under a separate activity class.
 */
package com.cynoza.soulmates.base.selects.single

class PurpleToolbarSelectActivity : SelectActivity()
