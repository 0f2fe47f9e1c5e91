/*
 * Opens NotificationSettingsViewModel for a seeded user, waits for its uiState to load, and finds
 * the promotions switch by its string resource. Turning it off through the item's onCheckChanged
 * has to reach the bank's settings map for the account and come back into the list. The servers
 * run once for the class.
 */
package app.settings2

import app.common.DataState
import app.onboarding.SignIn
import com.solsario.app.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns

/** Settings: the notification switches show the account's settings and a toggle saves it on the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun turningPromotionsOffIsSavedAndShown() {
        SignIn.seededUser("500000061", "notified.user")
        val viewModel = SignIn.screens().create(NotificationSettingsViewModel::class.java)
        SignIn.awaitUntil { viewModel.uiState.value is DataState.DataStateLoaded }
        val promotions = viewModel.uiState.value.listItems.first { it.stringResId == R.string.settingsNotificationPromotions }
        // A seeded user starts with promotions on.
        assertEquals(true, promotions.checked)

        promotions.onCheckChanged(false)
        val settings = StandInServers.bank.byZiiname("notified.user")!!.settings
        SignIn.awaitUntil { viewModel.uiState.value.listItems.any { it.stringResId == R.string.settingsNotificationPromotions && !it.checked } }
        // Only PROMOTION changes, TRANSACTION stays true, and the list's two switches show false
        // then true in that order.
        assertEquals(mapOf("PROMOTION" to false, "TRANSACTION" to true), settings)
        assertEquals(listOf(false, true), viewModel.uiState.value.listItems.map { it.checked })
    }
}
