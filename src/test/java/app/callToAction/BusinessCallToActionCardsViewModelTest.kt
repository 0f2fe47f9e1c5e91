/*
 * Covers the business call-to-action card. cardOf seeds a business with a given licence status and
 * an optional cover, adds one incoming payment and signs in. It then collects the view model's
 * cards on the main dispatcher until a card matching the predicate appears. The tests check which
 * card a verified or a failed licence produces, and that the resubmit card's button sends an
 * open-challenge event through cardActions.
 */
package app.callToAction

import android.os.Looper
import app.graphql3.OpenChallengeWebViewBottomSheet
import app.onboarding.SignIn
import cards.BusinessVerifiedCardListItem
import cards.GeneralCallToActionCardListItem
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.AccountType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServers
import start.StandIns
import java.math.BigDecimal

/** Business home card: a verified business is offered its branding (a cover alone is branding); one whose trade licence failed is asked to resubmit, and its button opens the challenge. */
@RunWith(RobolectricTestRunner::class)
class BusinessCallToActionCardsViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    /**
     * Set by cardOf and used again by the last test, which collects the actions of the same view
     * model.
     */
    private lateinit var cards: BusinessCallToActionCardsViewModel

    private fun cardOf(
        number: String, licence: String, cover: String? = null,
        awaited: (Any?) -> Boolean = { it is BusinessVerifiedCardListItem || it is GeneralCallToActionCardListItem },
    ): Any? {
        StandInServers.bank.seed("+971$number:Biz Owner:biz.$number:0:BUSINESS")
        val account = StandInServers.bank.byZiiname("biz.$number")!!
        account.tradeLicense = licence
        account.coverPhotoUrl = cover
        // One payment in (the stand-in answers an empty history with a null page cursor, which the app's adapter refuses).
        StandInServers.bank.seed("+971${number}9:Payer:payer.$number:100")
        // The payment is 50 out of the payer's seeded 100.
        StandInServers.bank.transfer(StandInServers.bank.byZiiname("payer.$number")!!, account, BigDecimal(50), "Thanks", null, false)
        SignIn.verify(SignIn.phone(number), type = AccountType.BUSINESS)
        cards = SignIn.screens().create(BusinessCallToActionCardsViewModel::class.java)
        var shown: Any? = null
        // The collector keeps only the latest card and is cancelled once the predicate holds, so
        // it stops when cardOf returns.
        val watching = CoroutineScope(Dispatchers.Main).launch { cards.cards.collect { shown = it } }
        SignIn.awaitUntil { awaited(shown) }
        watching.cancel()
        return shown
    }

    @Test
    fun aVerifiedBusinessWithoutBrandingIsOfferedToAddIt() {
        val card = cardOf("500000661", "VERIFIED") as BusinessVerifiedCardListItem
        assertEquals(R.string.homescreenVerifiedActionCardDescription, card.actionCardState.subtitleRes)
    }

    @Test
    fun aCoverAloneIsBrandingEnough() {
        // A verified business with a cover should not get the branding card, so the wait is for
        // any other non-null card.
        val card = cardOf("500000663", "VERIFIED", cover = "https://files.example/cover.jpg") { it != null && it !is BusinessVerifiedCardListItem }
        assertTrue("$card", card != null && card !is BusinessVerifiedCardListItem)
    }

    @Test
    fun aBusinessWhoseTradeLicenceFailedIsAskedToResubmit() {
        val card = cardOf("500000662", "VERIFICATION_FAILED") as GeneralCallToActionCardListItem
        assertEquals(R.string.businessHomescreenResubmitDataCardTitle, card.titleRes)

        // Its upload button hands the challenge's page to the home screen, which collects the card actions meanwhile.
        var event: Any? = null
        val home = CoroutineScope(Dispatchers.Main).launch { cards.cardActions.collect { event = it } }
        // Idles the main looper so the launched collector starts before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        card.primaryButtonAction()
        SignIn.awaitUntil { event != null }
        home.cancel()
        assertTrue("$event", event is OpenChallengeWebViewBottomSheet)
    }
}
