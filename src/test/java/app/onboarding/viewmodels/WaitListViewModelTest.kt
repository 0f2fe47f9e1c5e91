/*
 * Checks that WaitListViewModel, created for a seeded user whom the servers started by StandIns no
 * longer block, settles on PromotionStatus.Eligible and has a navController for the next step. Its
 * state arrives asynchronously, so the test polls with SignIn.awaitUntil before it asserts.
 */
package app.onboarding.viewmodels

import app.onboarding.PromotionStatus
import app.onboarding.SignIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StandIns

/** Wait-list: a user whom no eligibility challenge blocks any more is let through, with the next step resolved. */
@RunWith(RobolectricTestRunner::class)
class WaitListViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun aUserNoLongerBlockedLeavesTheWaitList() {
        SignIn.seededUser("500000641", "waiting.user")
        val waitList = SignIn.screens().create(WaitListViewModel::class.java)
        SignIn.awaitUntil { waitList.stateFlow.value == PromotionStatus.Eligible }
        assertEquals(PromotionStatus.Eligible, waitList.stateFlow.value)
        assertNotNull(waitList.navController)
    }
}
