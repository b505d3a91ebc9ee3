/*
 * Carries a non-zero server verification code through Rx error handling.
 */
package com.cynoza.soulmates.app.subscription

class SubscriptionVerificationException(val errorCode: Int) : Exception()
