/*
 * Exercises the card flows end to end against the seeded bank server: adding a card by its vault
 * aliases, a refused alias, the payment options list, card-status pushes, expiry checks in the
 * card vault client, and a Google Pay top-up that covers a send above the wallet balance. Each
 * test signs in its own seeded user, builds view models from SignIn.screens(), and checks the
 * result on the server's account records or on the transfer repository's preferred payment method.
 * Tests that watch a one-shot flow start an UNDISPATCHED async on it before triggering the action,
 * so the emission cannot pass unseen.
 */
package app.cardflow

import app.cardstatus.CardStatusUpdatedHandler
import app.notification.NotificationData
import app.onboarding.SignIn
import app.onboarding.SignIn.await
import app.paymentcards.models.CardStatusUpdated
import app.paymentcards.models.ExpiryDate
import app.paymentcards.models.PhysicalCard
import app.paymentcards.models.PhysicalCardStatus
import app.transactions.items.ItemPaymentMethod
import app.transactions.viewmodels.PaymentOptionsViewModel
import com.solsario.app.features.wallet.models.PaymentMethod
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.cards.ui.ActionEnterCardDetailsToEnterCardError
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.core.app.ApplicationProvider
import android.app.Activity
import android.content.Intent
import app.transactions.viewmodels.TransactionComposerViewModel
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.user.models.PersonalAccount
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.flowOf
import java.math.BigDecimal
import com.verygoodsecurity.lordalin.widget.CardVerificationCodeEditText
import com.verygoodsecurity.lordalin.widget.ExpirationDateEditText
import com.verygoodsecurity.lordalin.widget.PersonNameEditText
import com.verygoodsecurity.lordalin.widget.VGSCardNumberEditText
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns

/** Cards: adding a debit card, choosing how to pay, and the card-status push. */
@RunWith(RobolectricTestRunner::class)
class AddCardTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun anAddedCardIsSavedAtTheBankAndBecomesThePreferredWayToPay() {
        SignIn.seededUser("500000601", "card.adder")
        // The aliases the card vault handed out for the typed fields.
        StandInServers.bank.vault += mapOf("tok_number601" to "4111111111111111", "tok_cvv601" to "123")
        val viewModel = SignIn.screens().create(EnterCardDetailsViewModel::class.java)
        // The arguments are holder, number alias, expiry month 7 and year 29, code alias and
        // currency.
        await { viewModel.addPhysicalCard("Card Adder", "tok_number601", 7, 29, "tok_cvv601", "AED") }.getOrThrow()

        val saved = StandInServers.bank.byZiiname("card.adder")!!.cards.single()
        assertEquals(listOf("1111", "VISA"), listOf(saved["last4"], saved["scheme"]))
        // Read straight after the add: saving the card also makes it the preferred payment method.
        val preferred = SignIn.container.transferRepository.get().preferredPaymentMethodFlow.value
        assertEquals(saved["id"], (preferred as PaymentMethod.CardPaymentMethod).physicalCard.id)
    }

    @Test
    fun aCardTheVaultDoesNotKnowIsRefusedAndTheErrorScreenOpens() = runBlocking {
        SignIn.seededUser("500000604", "card.refused")
        val viewModel = SignIn.screens().create(EnterCardDetailsViewModel::class.java)
        val error = async(start = CoroutineStart.UNDISPATCHED) { viewModel.navigationEventsFlow.first() }
        // This alias is not in the vault, so the server refuses the card, nothing is saved and the
        // preferred method stays null.
        val result = SignIn.awaitOnMain(async { viewModel.addPhysicalCard("Card Refused", "tok_unknown", 7, 29, "tok_unknown", "AED") })

        assertTrue(result.isFailure)
        assertTrue(SignIn.awaitOnMain(error) is ActionEnterCardDetailsToEnterCardError)
        assertTrue(StandInServers.bank.byZiiname("card.refused")!!.cards.isEmpty())
        assertEquals(null, SignIn.container.transferRepository.get().preferredPaymentMethodFlow.value)
    }

    @Test
    fun paymentOptionsListTheWalletAndTheSavedCardsWithThePreferredOneChecked() {
        SignIn.seededUser("500000602", "card.chooser")
        val account = StandInServers.bank.byZiiname("card.chooser")!!
        // Written straight into the server's record in the shape it returns and then set as
        // preferred in the app, so no add flow is needed.
        account.cards += mutableMapOf("__typename" to "PhysicalCard", "id" to "card-602", "last4" to "4444",
            "expiryDate" to mapOf("month" to 1, "year" to 30), "scheme" to "MASTERCARD")
        SignIn.container.transferRepository.get().preferredPaymentMethod =
            PaymentMethod.CardPaymentMethod(PhysicalCard("card-602", "4444", ExpiryDate(1, 30), "MASTERCARD"))

        val options = SignIn.screens().create(PaymentOptionsViewModel::class.java)
        options.loadData()
        // Waits for a list that holds payment items, then drops any Google Pay entry, which leaves
        // the wallet first and the cards after it.
        val items = await { options.paymentOptions.first { list -> list.any { it is ItemPaymentMethod } } }.filterIsInstance<ItemPaymentMethod>()
            .filter { it.paymentMethod !is PaymentMethod.GooglePayPaymentMethod }

        val wallet = items.first().paymentMethod as PaymentMethod.WalletPaymentMethod
        assertEquals(account.wallet.id, wallet.wallet.id)
        assertEquals(listOf("card-602" to true), items.drop(1).map { (it.paymentMethod as PaymentMethod.CardPaymentMethod).physicalCard.id to it.selected })
        // The card is checked, so the wallet, listed first, is not.
        assertEquals(false, items.first().selected)
    }

    @Test
    fun aCardStatusPushReachesItsSubscriberAndUnknownOrIncompleteOnesAreDropped() = runBlocking {
        SignIn.seededUser("500000603", "card.pushed")
        val notifications = SignIn.container.notificationsRepository.get()
        val next = async(start = CoroutineStart.UNDISPATCHED) { notifications.subscribe(CardStatusUpdatedHandler).first() }
        // As PushNotificationsService hands the data pushes on.
        notifications.tokenEvents.emit(NotificationData("CARD_STATUS_UPDATED", mapOf("cardId" to "card-603", "cardStatus" to "MELTED")))
        notifications.tokenEvents.emit(NotificationData("CARD_STATUS_UPDATED", mapOf("cardId" to "card-603")))
        notifications.tokenEvents.emit(NotificationData("CARD_STATUS_UPDATED", mapOf("cardId" to "card-603", "cardStatus" to "FROZEN")))
        assertEquals(CardStatusUpdated("card-603", PhysicalCardStatus.FROZEN), next.await())
    }

    @Test
    fun aPastExpiryStopsTheSubmitAndTheErrorScreenNamesTheField() = runBlocking<Unit> {
        SignIn.seededUser("500000605", "card.expired")
        // The card vault's client belongs to the shown activity. Robolectric gives each test a new Application:
        // the tracker (registered once per process) follows this one's activities.
        app.lifecycle.LifecycleTracker::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        with(app.lifecycle.LifecycleTracker) { ApplicationProvider.getApplicationContext<android.app.Application>().initialize() }
        val host = org.robolectric.Robolectric.buildActivity(Activity::class.java).setup()
        val context = host.get()
        val viewModel = SignIn.screens().create(EnterCardDetailsViewModel::class.java)
        val fields = listOf(VGSCardNumberEditText(context), ExpirationDateEditText(context), CardVerificationCodeEditText(context), PersonNameEditText(context))
        // Ids counting up from 1 give each field its own view id before it is registered.
        fields.forEachIndexed { i, field -> field.id = i + 1; viewModel.registerField(field) }
        // 12/19 is an expiry date in the past, which the vault client rejects before anything
        // reaches the bank.
        fields.zip(listOf("4111111111111111", "12/19", "123", "Card Expired")).forEach { (field, text) -> field.setText(text) }
        val error = async(start = CoroutineStart.UNDISPATCHED) { viewModel.navigationEventsFlow.first() }
        SignIn.awaitOnMain(async { viewModel.fetchVgsCard() })

        // The error screen receives the vault client's message, which names the failing field.
        assertEquals("Input data is not valid: card_expirationDate", (SignIn.awaitOnMain(error) as ActionEnterCardDetailsToEnterCardError).errorMessage)
        assertTrue(StandInServers.bank.byZiiname("card.expired")!!.cards.isEmpty())
        // Destroys the host activity that owns the vault client.
        host.destroy()
    }

    @Test
    fun theTokenOfAPaidGooglePaySheetTopsTheWalletUpAndSends() {
        SignIn.seededUser("500000606", "gpay.payer")
        StandInServers.bank.seed("+971500000607:Gpay Payee:gpay.payee:0")
        val payer = StandInServers.bank.byZiiname("gpay.payer")!!
        val payee = StandInServers.bank.byZiiname("gpay.payee")!!
        val composer = SignIn.screens().create(TransactionComposerViewModel::class.java)
        // Composes a 150 AED send to the payee, who is passed as the only contact.
        SignIn.await { composer.initWithData(ComposerType.Send, Money(CurrencyCode.AED, 150, 0), null, emptyList(),
            flowOf(listOf(PersonalAccount(payee.id, "gpay.payee", "Gpay Payee", null, app.api.inputs.AccountStatus.ACTIVE)))) }
        composer.setImeVisible(false)
        // 150 is over the wallet's 100: with no card, a ready Google Pay is the way to pay.
        com.google.android.gms.wallet.PaymentsClient.readyToPay = true
        try {
            // The ready flag is a static on the PaymentsClient class, so the finally block resets
            // it even if the wait fails.
            SignIn.awaitUntil { (composer.paymentDelegate as sendflow.SendFlowDelegate).paymentMethodFlow.value == PaymentMethod.GooglePayPaymentMethod }
        } finally {
            com.google.android.gms.wallet.PaymentsClient.readyToPay = false
        }
        // The pay sheet's result, as Google Pay hands it to the activity (request code 1145).
        val sheet = Intent().putExtra("com.google.android.gms.wallet.PaymentData",
            """{"paymentMethodData":{"tokenizationData":{"type":"PAYMENT_GATEWAY","token":"{\"id\":\"tok_606\"}"}}}""")
        // Handling the sheet's result deposits through Google Pay and then sends; the payee's
        // wallet is polled because the send completes later.
        SignIn.await { composer.processPaymentResult(1145, Activity.RESULT_OK, sheet) }
        SignIn.awaitUntil { payee.wallet.amount.signum() > 0 }

        assertEquals(BigDecimal(150), payee.wallet.amount)
        // The payer's wallet ends where it began, at 100, so the deposit matched the 150 that was
        // sent.
        assertEquals(BigDecimal(100), payer.wallet.amount)
        // The deposit is recorded as a transaction whose instrument type names Google Pay.
        assertEquals("GooglePay", payer.txns.single { it["__typename"] == "DepositTransaction" }.let { (it["depositInstrument"] as Map<*, *>)["type"] })
    }
}
