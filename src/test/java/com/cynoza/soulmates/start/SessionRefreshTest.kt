/*
 * Both tests store the session id "stale" with anna's username and a password, then call
 * getAccount. With the right password the call succeeds and a new session replaces the stale one;
 * with a wrong one the renewal fails and the stale id stays.
 */
package com.cynoza.soulmates.start

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** A call answered 401 signs in again with the stored credentials and is repeated once. */
@RunWith(RobolectricTestRunner::class)
class SessionRefreshTest {
    @Before fun start() = Backend.start()
    @After fun stop() = Backend.stop()

    @Test
    fun aRejectedSessionIsRenewedAndTheCallRepeated() {
        Backend.register("anna")
        Backend.credentials().saveCredentials("stale", "anna", "secret123")
        assertEquals("anna", Backend.api().getAccount().blockingGet().result.account.username)
        assertNotEquals("stale", Backend.credentials().getSessionId())
    }

    @Test
    fun aFailedRenewalFailsTheCallAndKeepsTheSession() {
        Backend.register("anna")
        Backend.credentials().saveCredentials("stale", "anna", "not-her-password")
        // test() with awaitDone collects the error instead of throwing it as blockingGet would,
        // and gives up after ten seconds.
        val error = Backend.api().getAccount().test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errors().single()
        assertTrue(error is HttpException && error.code() == 400)
        assertEquals("stale", Backend.credentials().getSessionId())
    }
}
