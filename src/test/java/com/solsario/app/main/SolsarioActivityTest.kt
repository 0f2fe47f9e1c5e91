/*
 * Checks the very first launch against the servers StandIns starts: after the permission prompt is
 * allowed, the launcher Activity must show the welcome screen with both account-type cards.
 */
package com.solsario.app.main

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Screen
import start.StandIns

/** The start: the launcher Activity shows a new user the permission request, then the welcome screen's account types. */
@RunWith(RobolectricTestRunner::class)
class SolsarioActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun aNewUserIsWelcomedWithTheAccountTypes() {
        val screen = Screen.launch()
        screen.run("allow")
        val end = System.currentTimeMillis() + 30_000
        // The loop waits up to 30 s for the personal-account card. On failure the assertion
        // message lists the texts shown.
        while ("Welcome personal account card" !in screen.texts() && System.currentTimeMillis() < end) screen.pass(500)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Welcome", "Welcome personal account card", "Welcome business account card")))
        assertTrue(screen.activity is SolsarioActivity)
        screen.close()
    }
}
