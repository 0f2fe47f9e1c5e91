package com.solsario.app.features.business

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.onboarding.SignIn
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.main.SolsarioActivity
import com.solsario.app.main.states.AppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import server.StandInServers
import start.Screen

/** Business home: a business owner's app opens on the business screen (wallet, action card), the card's button opens branding, the wallet card the wallet sheet. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BusinessHomeTest {

    @Before fun servers() { StandInServers.start("+971500000711:Biz_Shop:bizshop:100:BUSINESS") }
    @After fun stopServers() = StandInServers.stop()

    private fun text(id: Int, vararg args: Any) = ApplicationProvider.getApplicationContext<android.app.Application>().getString(id, *args)

    @Test
    fun theBusinessHomeShowsTheWalletAndItsCardOpensBranding() {
        SignIn.verify(SignIn.phone("500000711"), type = AccountType.BUSINESS)
        SignIn.await { SignIn.container.userRepository.get().awaitActiveAccount() }
        val screen = Screen.launch()
        screen.pass(2000)
        if (screen.activity !is SolsarioActivity) screen.run("allow")
        SignIn.container.appStateRepository.get().setAppState(AppState.STATE_ACTIVE)
        val button = text(R.string.homescreenVerifiedActionCardButton)
        val end = System.currentTimeMillis() + 40_000
        // The balance is formatted with a no-break space before the currency.
        val balance = { t: List<String> -> t.any { it.replace('\u00A0', ' ') == "100 AED" } }
        while (!(button in screen.texts() && balance(screen.texts())) && System.currentTimeMillis() < end) {
            if (screen.activity !is SolsarioActivity) screen.run("allow") else screen.pass(500)
        }
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.any { "bizshop" in it } && balance(texts))

        screen.run("tap $button")
        screen.pass(2000)
        val root = (screen.activity as SolsarioActivity).supportFragmentManager.findFragmentById(R.id.rootNavigationHost) as NavHostFragment
        assertEquals(R.id.businessBrandingFragment, root.navController.currentDestination?.id)

        // Back home, the wallet card opens the sheet: no keyboard of the app's is enabled, so its set-up card shows, not the invite card.
        screen.run("back")
        screen.pass(2000)
        screen.run("tap ${text(R.string.walletCardBalanceDescription, "bizshop")}")
        val keyboard = text(R.string.setupZiiboardCardTitle)
        while (keyboard !in screen.texts() && System.currentTimeMillis() < end + 20_000) screen.pass(500)
        assertTrue(keyboard in screen.texts() && text(R.string.homeScreenInviteCardTitle) !in screen.texts())
        screen.close()
    }
}
