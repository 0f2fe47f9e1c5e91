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

/** Keep the session alive: an expired access token is renewed with the refresh token; an expired one logs out. */
@RunWith(RobolectricTestRunner::class)
class AccessTokenInterceptorTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    private fun expireAccessToken(): String {
        val auth = SignIn.container.walletRepository.get()
        val old = auth.accessToken!!
        StandInServers.bank.tokens.remove(old.value)
        auth.accessToken = old.copy(expiresAt = 0)
        return old.value
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallGoesThrough() {
        SignIn.seededUser("500000591", "session.user")
        val old = expireAccessToken()

        val email = await { SignIn.container.apiService.get().getAccountDisplayName() }
        assertEquals("session.user@mail.example", email.getOrThrow())
        val now = SignIn.container.walletRepository.get().accessToken!!
        assertNotEquals(old, now.value)
        assertTrue(now.value in StandInServers.bank.tokens)
    }

    @Test
    fun anExpiredRefreshTokenLogsOut() {
        SignIn.seededUser("500000592", "expired.user")
        expireAccessToken()
        val auth = SignIn.container.walletRepository.get()
        auth.refreshToken = auth.refreshToken!!.copy(expiresAt = 0)

        assertTrue(await { SignIn.container.apiService.get().getAccountDisplayName() }.isFailure)
        SignIn.awaitUntil { SignIn.container.walletRepository.get().accessToken == null }
        assertNull(SignIn.container.walletRepository.get().accessToken)
    }
}
