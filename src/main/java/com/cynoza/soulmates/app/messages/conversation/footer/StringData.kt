/*
 * Wraps a nullable string so it can pass through an RxJava subject.
 */
package com.cynoza.soulmates.app.messages.conversation.footer

data class StringData(val value: String?)
