/*
 * Checks PersonalCallToActionCardsViewModel for a seeded active user. The contacts-access card is
 * shown, both in the home flow and in the Receive tab's single-card flow, until READ_CONTACTS is
 * granted through Robolectric and the repository's permission request has run. After that the home
 * flow is empty, unless a server property grants personal-invites referral access, in which case
 * the referral discovery card appears.
 */
package app.callToAction

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.onboarding.SignIn
import app.onboarding.SignIn.await
import cards.GeneralCallToActionCardListItem
import cards.ReferralDiscoveryCardListItem
import com.solsario.app.R
import com.solsario.app.features.calltoactioncard.enums.CallToActionCardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StandIns

/** Home action cards: a signed-in active user is asked for contacts access until it is given; then no card is left, or with personal-invites access the referral discovery card. */
@RunWith(RobolectricTestRunner::class)
class PersonalCallToActionCardsViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun contactsAccessIsAskedUntilGiven() {
        SignIn.seededUser("500000621", "cta.user")
        val cards = SignIn.screens().create(PersonalCallToActionCardsViewModel::class.java)
        var shown: Any? = null
        // Collects the home flow on the main dispatcher into a variable, so later checks can poll
        // what is shown at each step.
        val watching = CoroutineScope(Dispatchers.Main).launch { cards.actionCardFlow(true).collect { shown = it } }
        fun title() = (shown as? GeneralCallToActionCardListItem)?.titleRes

        SignIn.awaitUntil { title() == R.string.actionCardsContactsAccessTitleAndroid }
        assertEquals(R.string.actionCardsContactsAccessTitleAndroid, title())
        // The Receive tab asks for the contacts card alone, without the sign-up card.
        val receive = await { cards.actionCardFlow(false, CallToActionCardType.ContactsAccessCard).first() }
        assertEquals(R.string.actionCardsContactsAccessTitleAndroid, (receive as GeneralCallToActionCardListItem).titleRes)

        // The permission is granted before the repository's request runs, so the request finds it
        // already given.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_CONTACTS)
        await { cards.contactsRepository.requestPermission(false) }
        SignIn.awaitUntil { shown == null }
        assertNull(shown) // an account that signed in active counts as name-checked, so no card is left
        // Cancelled so the collector stops running once this test is done.
        watching.cancel()
    }

    @Test
    fun personalInvitesAccessShowsTheReferralDiscoveryCard() {
        // A system property sets the server's referral access; the finally block clears it, so
        // later tests in the same JVM see the default.
        System.setProperty("solsario.server.referralAccess", "PERSONAL_INVITES")
        try {
            SignIn.seededUser("500000622", "cta.inviter")
            val cards = SignIn.screens().create(PersonalCallToActionCardsViewModel::class.java)
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_CONTACTS)
            await { cards.contactsRepository.requestPermission(false) }
            // Skips any earlier emissions and waits for the referral card.
            val card = await { cards.actionCardFlow(true).first { it is ReferralDiscoveryCardListItem } }
            assertEquals("Invite friends and earn rewards", (card as ReferralDiscoveryCardListItem).subtitle)
        } finally {
            System.clearProperty("solsario.server.referralAccess")
        }
    }
}
