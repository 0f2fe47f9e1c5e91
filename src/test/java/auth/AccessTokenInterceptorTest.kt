package auth

import app.onboarding.SignIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns
import app.onboarding.SignIn.await

/** Keep the session alive: an expired or refused access token is renewed with the refresh token; an expired or refused refresh logs out. */
@RunWith(RobolectricTestRunner::class)
class AccessTokenInterceptorTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    private fun expireAccessToken(): String {
        val auth = SignIn.container.authenticationRepository.get()
        val old = auth.accessToken!!
        StandInServers.bank.tokens.remove(old.value)
        auth.accessToken = old.copy(expiresAt = 0)
        return old.value
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallGoesThrough() {
        SignIn.seededUser("500000591", "session.user")
        val old = expireAccessToken()

        val email = await { SignIn.container.userRepository.get().getAccountDisplayName() }
        assertEquals("session.user@mail.example", email.getOrThrow())
        val now = SignIn.container.authenticationRepository.get().accessToken!!
        assertNotEquals(old, now.value)
        assertTrue(now.value in StandInServers.bank.tokens)
    }

    @Test
    fun anExpiredRefreshTokenLogsOut() {
        SignIn.seededUser("500000592", "expired.user")
        expireAccessToken()
        val auth = SignIn.container.authenticationRepository.get()
        auth.refreshToken = auth.refreshToken!!.copy(expiresAt = 0)

        assertTrue(await { SignIn.container.userRepository.get().getAccountDisplayName() }.isFailure)
        SignIn.awaitUntil { SignIn.container.authenticationRepository.get().accessToken == null }
        assertNull(SignIn.container.authenticationRepository.get().accessToken)
    }

    /** The server refuses a token it no longer takes (NOT_AUTHORISED): the app drops it, and its next call refreshes the session. */
    @Test
    fun aTokenTheServerRefusesIsDroppedAndTheNextCallRefreshes() {
        SignIn.seededUser("500000593", "revoked.user")
        val auth = SignIn.container.authenticationRepository.get()
        val old = auth.accessToken!!
        synchronized(StandInServers.bank) { StandInServers.bank.tokens.remove(old.value) }

        assertTrue(await { SignIn.container.userRepository.get().getAccountDisplayName() }.isFailure)
        // Dropped: none is held, or a background call has already refreshed the session.
        assertNotEquals(old, auth.accessToken)
        // The server takes no old token: the call goes through on a refreshed session.
        assertEquals("revoked.user@mail.example", await { SignIn.container.userRepository.get().getAccountDisplayName() }.getOrThrow())
    }

    /** A refresh the server refuses (its session ended there: refresh_token_not_found) logs out. */
    @Test
    fun aRefreshTheServerRefusesLogsOut() {
        SignIn.seededUser("500000594", "ended.user")
        expireAccessToken()
        synchronized(StandInServers.bank) { StandInServers.bank.refreshTokens.clear() }

        assertTrue(await { SignIn.container.userRepository.get().getAccountDisplayName() }.isFailure)
        SignIn.awaitUntil { SignIn.container.authenticationRepository.get().accessToken == null }
        assertNull(SignIn.container.authenticationRepository.get().accessToken)
    }
}
