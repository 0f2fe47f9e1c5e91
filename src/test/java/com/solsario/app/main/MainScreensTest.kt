/*
 * Runs the signed-in user's main screens end to end: StandInServers serves three accounts,
 * signedIn launches the Activity and waits for home, and each test navigates the root
 * NavController and reads the visible texts. Results are checked on the screen and in
 * StandInServers.bank's records. Screen.pass advances the paused looper, so each waiting loop
 * polls on a wall-clock deadline and returns without failing; the assertions after it report a
 * timeout.
 */
package com.solsario.app.main

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.api.inputs.AccountStatus
import app.onboarding.SignIn
import app.wallet.callbacks.TransactionDetailAction
import com.solsario.app.R
import com.solsario.app.features.contacts.enums.SearchPurpose
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import com.solsario.app.features.transactions.fragments.TransactionDetailFragment
import com.solsario.app.features.transactions.models.TransactionListItem
import app.transactions.items.Transfer
import app.transactions.viewmodels.TransactionDetailViewModel
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.user.models.PersonalAccount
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
import java.math.BigDecimal
import start.Screen

/** The signed-in user's main screens, driven through the launcher Activity and its root navigation. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainScreensTest {

    /**
     * Each entry ends with a starting balance: sara has 100 and the others 0, which the send
     * test's 100 − 25 = 75 relies on.
     */
    @Before fun servers() { StandInServers.start("+971500000701:Sara:sara:100,+971500000702:Layla:layla:0,+971500000703:Noor:noor:0") }
    /**
     * Stopping after every test gives each test a new bank, so balances and transactions do not
     * carry over.
     */
    @After fun stopServers() = StandInServers.stop()

    /** Sara signs in, the app starts as a phone starts it and becomes active. */
    private fun signedIn(): Screen {
        // The previous default handler is kept and called after the trace is printed to
        // System.out; if there was none, the ?. skips that call.
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace(System.out); appHandler?.uncaughtException(t, e) }
        SignIn.signIn("+971500000701")
        val screen = Screen.launch()
        screen.pass(2000)
        // After the first 2 s another Activity can be on top, the permission prompt; "allow"
        // dismisses it so SolsarioActivity comes back.
        if (screen.activity !is SolsarioActivity) screen.run("allow")
        // Signed in: the app is active, as at the end of onboarding.
        SignIn.container.appStateRepository.get().setAppState(AppState.STATE_ACTIVE)
        // Until home's tabs show; a permission prompt (Dexter's activity) is allowed.
        val end = System.currentTimeMillis() + 40_000
        // The loop polls up to 40 s for the "Home" tab and answers any prompt that comes up again.
        // A timeout only ends the loop; the caller's checks then fail.
        while ("Home" !in screen.texts() && System.currentTimeMillis() < end) {
            if (screen.activity !is SolsarioActivity) screen.run("allow") else screen.pass(500)
        }
        return screen
    }

    /**
     * The casts throw if the current Activity is not SolsarioActivity or rootNavigationHost does
     * not hold a NavHostFragment, so call this only once signedIn has returned.
     */
    private fun host(screen: Screen) =
        (screen.activity as SolsarioActivity).supportFragmentManager.findFragmentById(R.id.rootNavigationHost) as NavHostFragment

    private val Screen.root: NavController get() = host(this).navController

    /**
     * The loop polls every 500 ms for up to 20 s and returns quietly on timeout, so every caller
     * asserts afterwards.
     */
    private fun Screen.waitFor(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (text !in texts() && System.currentTimeMillis() < end) pass(500)
    }

    /**
     * The !! throws if no account has this ziiname.
     */
    private fun wallet(ziiname: String) = StandInServers.bank.byZiiname(ziiname)!!.wallet.amount.toInt()

    @Test
    fun theComposerSendsTheTypedAmountToTheRecipient() {
        val screen = signedIn()
        val layla = StandInServers.bank.byZiiname("layla")!!
        val recipient = PersonalAccount(layla.id, "layla", "Layla", null, AccountStatus.ACTIVE)
        // "accounts" and "composerType" are the argument keys the composer is opened with;
        // recipientSearch and the contact-detail test read "accounts" back.
        screen.root.navigate(R.id.transactionComposerFragment, Bundle().apply {
            putParcelableArray("accounts", arrayOf(recipient)); putParcelable("composerType", ComposerType.Send)
        })
        screen.pass(3000)
        // The last child fragment of the nav host is the fragment of the destination just opened.
        val composer = host(screen).childFragmentManager.fragments.last() as TransactionComposerFragment
        // The view model's keyboard flag is raised for the typing and lowered again before Next is
        // clicked.
        composer.composerViewModel.setImeVisible(true)
        screen.run("type *|25")
        composer.composerViewModel.setImeVisible(false)
        screen.pass(2000)
        composer.requireView().findViewById<android.view.View>(R.id.nextButton)!!.performClick()
        val end = System.currentTimeMillis() + 20_000
        // The transfer is awaited through layla's balance at the bank, up to 20 s.
        while (wallet("layla") == 0 && System.currentTimeMillis() < end) screen.pass(500)
        // 100 − 25 = 75 and 0 + 25 = 25: the test expects the whole typed amount to move, with
        // nothing deducted.
        assertEquals(75, wallet("sara"))
        assertEquals(25, wallet("layla"))
        screen.close()
    }

    /**
     * Each ziiname is used as both username and display name, so screens show "layla", not
     * "Layla". With no ziinames the accounts array is empty, which the payment-link test uses.
     */
    private fun Screen.composer(type: ComposerType, vararg ziinames: String) {
        val accounts = ziinames.map { PersonalAccount(StandInServers.bank.byZiiname(it)!!.id, it, it, null, AccountStatus.ACTIVE) }
        root.navigate(R.id.transactionComposerFragment, Bundle().apply {
            putParcelableArray("accounts", accounts.toTypedArray()); putParcelable("composerType", type)
        })
        pass(3000)
    }

    /** The amount's limit error (under the 1 AED minimum) goes once the amount is within the limits. */
    @Test
    fun anAmountUnderTheMinimumShowsItsErrorUntilItIsCorrected() {
        val screen = signedIn()
        screen.composer(ComposerType.Request, "layla")
        // 0.5 is under the 1 AED minimum, while 5 at 274 is within the limits.
        screen.run("type amount|0.5")
        screen.waitFor("Transaction minimum amount error: 1 AED")
        assertTrue("Transaction minimum amount error: 1 AED" in screen.texts())
        screen.run("type amount|5")
        screen.pass(2000)
        // startsWith catches the error with any amount in it, not only the 1 AED text.
        assertTrue(screen.texts().none { it.startsWith("Transaction minimum amount error") })
        screen.close()
    }

    /** The send composer checks the settled amount's fees: under the transfer minimum it shows the limit error. */
    @Test
    fun aSendUnderTheTransferMinimumShowsTheLimitError() {
        val screen = signedIn()
        screen.composer(ComposerType.Send, "layla")
        screen.run("type amount|0.4")
        // The error is awaited only after "back", not straight after the typing.
        screen.run("back")
        screen.waitFor("Transaction minimum amount error: 1 AED")
        assertTrue("Transaction minimum amount error: 1 AED" in screen.texts())
        screen.close()
    }

    /** The payment link composer's Create link makes no link for an amount under the minimum; within the limits it does. */
    @Test
    fun createLinkMakesNoLinkForAnAmountUnderTheMinimum() {
        val screen = signedIn()
        // links is taken once, before anything is created; the checks below rely on it being the
        // bank's live collection, so links created later show up in it.
        val links = StandInServers.bank.externals
        screen.composer(ComposerType.RequestWithLink)
        screen.run("type amount|0.5")
        screen.waitFor("Transaction minimum amount error: 1 AED")
        screen.run("tap Create link")
        screen.pass(3000)
        // After 3 s with an amount under the minimum, no link was made.
        assertTrue(links.isEmpty())
        screen.run("type amount|36")
        screen.pass(2000)
        screen.run("tap Create link")
        val end = System.currentTimeMillis() + 20_000
        while (links.isEmpty() && System.currentTimeMillis() < end) screen.pass(500)
        // Each link's "_value" is a BigDecimal, and exactly one link of 36 is expected.
        assertEquals(listOf(36), links.values.map { (it["_value"] as BigDecimal).toInt() })
        screen.close()
    }

    /** Split request: the recipient picker's Next takes two picked people back to the form before any amount is typed. */
    @Test
    fun thePickersNextReturnsToTheFormBeforeAnAmountIsTyped() {
        val screen = signedIn()
        // With two recipients the request is a split; "Total to split" marks the form, so its
        // absence at 319 shows the picker is open.
        screen.composer(ComposerType.Request, "layla", "noor")
        screen.run("tap groupButtonAdd")
        screen.pass(2000)
        assertTrue("Total to split" !in screen.texts())
        screen.run("tap Next")
        screen.pass(2000)
        assertTrue("Total to split" in screen.texts())
        screen.close()
    }

    @Test
    fun recipientSearchOpensTheComposerForThePickedUser() {
        val screen = signedIn()
        screen.root.navigate(R.id.searchContactFragment, Bundle().apply {
            // OPEN_SEND_FLOW is the purpose under which picking a user opens the composer, as the
            // assertions below check.
            putSerializable("searchPurpose", SearchPurpose.OPEN_SEND_FLOW)
            putInt("screenHeaderResId", R.string.searchContactsScreenTitleFromHomeTab)
        })
        screen.pass(2000)
        screen.run("type *|layla")
        screen.waitFor("Layla")
        screen.run("tap Layla")
        screen.pass(2000)
        assertEquals(R.id.transactionComposerFragment, screen.root.currentDestination?.id)
        // The String-only getParcelableArray is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        val picked = screen.root.currentBackStackEntry!!.arguments!!.getParcelableArray("accounts")!!.map { (it as PersonalAccount).id }
        assertEquals(listOf(StandInServers.bank.byZiiname("layla")!!.id), picked)
        screen.close()
    }

    @Test
    fun theDetailScreenLoadsTheTransactionItIsOpenedFor() {
        val bank = StandInServers.bank
        val layla = bank.byZiiname("layla")!!
        // layla gets 20 first so she can send 20 to sara.
        bank.credit(layla, BigDecimal(20))
        bank.transfer(layla, bank.byZiiname("sara")!!, BigDecimal(20), "Dinner", null, false)
        // The id comes from sara's side of the bank records, as the detail screen will load it.
        val id = bank.byZiiname("sara")!!.txns.first()["transactionId"] as String
        val screen = signedIn()
        // By id, as a push opens it: the screen loads the transaction itself.
        screen.root.navigate(TransactionDetailAction(null, id))
        screen.pass(5000)
        assertEquals(R.id.transactionDetailFragment, screen.root.currentDestination?.id)
        val detail = host(screen).childFragmentManager.fragments.last() as TransactionDetailFragment
        // ViewModelProvider on the fragment returns the view model it already uses. single()
        // throws unless the screen built exactly one list item.
        val item = ViewModelProvider(detail)[TransactionDetailViewModel::class.java].uiStateFlow.value.listItems.single() as TransactionListItem
        val transfer = item.transaction as Transfer
        // id, counterparty ziiname and whole units are compared together, so a failure shows all
        // three.
        assertEquals(listOf(id, "layla", 20), listOf(transfer.id, (transfer.counterparty as PersonalAccount).ziiname, transfer.amount.units))
        screen.close()
    }

    /** Sara opens her newest transaction, as [seed] leaves it at the bank and her history gives it: its kind's own detail rows show. */
    private fun theDetailShows(seed: server.Bank.(sara: server.Acct, layla: server.Acct) -> Unit, vararg texts: String, then: Screen.() -> Unit = {}) {
        // The bank is seeded before sign-in, so the history fetched next already contains the
        // seeded transaction.
        val bank = StandInServers.bank
        val sara = bank.byZiiname("sara")!!
        bank.seed(sara, bank.byZiiname("layla")!!)
        SignIn.signIn("+971500000701")
        // Its first group's first entry is taken as the newest transaction and opened as a list
        // item, not by id.
        val history = SignIn.await { SignIn.container.transactionsRepository.get().getAllTransactions(sara.id, 20, null) }.getOrThrow()
        val screen = signedIn()
        screen.root.navigate(TransactionDetailAction(history.transactionsList.first().transactions.first() as TransactionListItem))
        val end = System.currentTimeMillis() + 30_000
        // The loop polls up to 30 s until every expected text is on screen. The asserts then name
        // the first missing text and list what was shown.
        while (!screen.texts().containsAll(texts.toList()) && System.currentTimeMillis() < end) screen.pass(500)
        texts.forEach { assertTrue("$it not in ${screen.texts()}", it in screen.texts()) }
        // The optional follow-up runs on the same screen before it is closed.
        screen.then()
        screen.close()
    }

    @Test
    fun aSentTransfersDetailOffersToSendAgainAndRequest() = theDetailShows({ sara, layla -> transfer(sara, layla, BigDecimal.TEN, null, null, false) },
        "To: Layla", "Send again", "Request", "Transactions with counterparty: Layla")

    @Test
    fun anOutgoingRequestsDetailOffersToCancelIt() = theDetailShows({ sara, layla ->
        addTxn(sara, "RequestTransaction", BigDecimal(5), mapOf("message" to null, "status" to "CREATED", "_value" to BigDecimal.ZERO, "direction" to "CREDIT", "counterpartyV2" to layla))
    }, "Username: layla", "Request detail cancel button", "Transactions with counterparty: Layla")

    @Test
    fun aPaidInvoicesDetailShowsItsNoteAndOffersToShareItAgain() = theDetailShows({ sara, layla ->
        addTxn(sara, "InvoiceTransaction", BigDecimal(8), linkInfo(newLink(sara, BigDecimal(8), "cake", emptyList<Any>(), true), null) + mapOf("direction" to "CREDIT", "counterpartyV2" to layla, "status" to "PAID"))
    }, "cake", "Invoice details repeat invoice")

    @Test
    fun aTopUpsDetailHeadsTheTopUpsFromItsCard() = theDetailShows({ sara, _ ->
        sara.cards += mutableMapOf("__typename" to "PhysicalCard", "id" to "card-1", "last4" to "1111", "expiryDate" to mapOf("month" to 12, "year" to 2029), "scheme" to "VISA")
        // The deposit names the card by the id added just above; the detail shows that card's
        // last4, 1111.
        deposit(sara, BigDecimal(25), mapOf("physicalCard" to mapOf("id" to "card-1")))
    }, "Top up details from: 1111", "Expand", "Top up details top ups from this card list header")

    @Test
    fun aPendingCashOutsDetailShowsItsDurationAndOffersItsBankDetails() = theDetailShows({ sara, _ ->
        addTxn(sara, "WithdrawalTransaction", BigDecimal(-40), mapOf("status" to "PENDING", "withdrawalInstrument" to mapOf("__typename" to "BankAccountDetails", "id" to "bank-1",
            "iban" to "AE070331234567890123456", "beneficiaryName" to "Sara", "swift" to "BANKAEXX", "beneficiaryBank" to "Bank 0331")))
    }, "Withdrawal details cashout to bank account: Bank 0331", "Withdrawal duration: 2", "Withdrawal details open bank details", "Withdrawal details cash out again", "Withdrawal details all cashouts list") {
        // The bank details sheet puts each value under its own heading.
        run("tap Withdrawal details open bank details")
        waitFor("Amount sent")
        // The sheet is taken from "Bank name" on, as eight texts alternating heading and value; if
        // "Bank name" is missing the list is empty and the assertion fails.
        val sheet = texts().dropWhile { it != "Bank name" }.take(8)
        assertEquals(listOf("Bank name", "Bank 0331", "IBAN", "AE070331234567890123456", "SWIFT", "BANKAEXX", "Amount sent", "40 AED"), sheet)
    }

    @Test
    fun aCardPaymentsDetailSaysItIsFromAnUnknownPayer() = theDetailShows({ sara, _ ->
        newLink(sara, BigDecimal(30), null, emptyList<Any>(), false).let { payByCard(it, BigDecimal(30), linkInfo(it, null), "Card Payer", "4242424242424242") }
    }, "From: Card Payer", "Transactions external from unknown user", "External payment details list header")

    @Test
    fun aReferrersPromotionsDetailShowsThePendingCreditCard() = theDetailShows({ sara, _ ->
        addTxn(sara, "ConditionalPromotionTransaction", BigDecimal.TEN, mapOf("condition" to "REFERRER_PROMOTION", "message" to "Referral reward"))
    }, "Transactions promotion", "Referral conditional promotion referrer card", "Referral conditional promotion referrer button", "Referral reward")

    @Test
    fun theHomeAvatarOpensSettingsWhoseOptionsOpenTheirSheets() {
        val screen = signedIn()
        // "S" is the text on the home avatar, and tapping it opens settings.
        screen.waitFor("S")
        screen.run("tap S")
        screen.waitFor("Notifications")
        assertEquals(R.id.settingsFragment, screen.root.currentDestination?.id)
        screen.run("tap Notifications")
        screen.waitFor("Promotions")
        assertEquals(R.id.notificationSettingsFragment, screen.root.currentDestination?.id)
        screen.close()
    }

    @Test
    fun thePayTabListsContactsAndItsSearchOpensTheRecipientSearch() {
        val screen = signedIn()
        screen.run("tap Pay")
        screen.waitFor("Contacts")
        // "search" is a tap target on the Pay tab, and tapping it leads to searchContactFragment.
        screen.run("tap search")
        screen.pass(2000)
        assertEquals(R.id.searchContactFragment, screen.root.currentDestination?.id)
        screen.close()
    }

    @Test
    fun contactDetailShowsTheHistoryWithThePersonAndPaysThem() {
        val bank = StandInServers.bank
        // sara sends layla 10 before sign-in, so the contact's history shows −10 AED.
        bank.transfer(bank.byZiiname("sara")!!, bank.byZiiname("layla")!!, java.math.BigDecimal.TEN, "Dinner", null, false)
        val screen = signedIn()
        val layla = PersonalAccount(bank.byZiiname("layla")!!.id, "layla", "Layla", null, AccountStatus.ACTIVE)
        screen.root.navigate(R.id.contactDetailFragment, Bundle().apply { putParcelable("account", layla) })
        screen.waitFor("-10 AED")
        val texts = screen.texts()
        // The header, the pay and request buttons, and the history with Layla (this month's total).
        listOf("Layla", "Username: layla", "Send money", "Request", "Transactions with counterparty: Layla", "-10 AED")
            .forEach { assertTrue("$it not in $texts", it in texts) }
        // "Send money" goes to the composer with layla already picked, checked through the
        // "accounts" argument.
        screen.run("tap Send money")
        screen.pass(2000)
        assertEquals(R.id.transactionComposerFragment, screen.root.currentDestination?.id)
        @Suppress("DEPRECATION")
        val picked = screen.root.currentBackStackEntry!!.arguments!!.getParcelableArray("accounts")!!.map { (it as PersonalAccount).id }
        assertEquals(listOf(layla.id), picked)
        screen.close()
    }

    @Test
    fun aPaymentLinkOpenedFromOutsideOpensTheComposerForItsAmount() {
        val layla = StandInServers.bank.byZiiname("layla")!!
        // The invoice is created as layla; signedIn then switches to sara, who opens layla's link.
        SignIn.signIn("+971500000702")
        val id = SignIn.await { SignIn.container.invoicesRepository.get().createInvoice(layla.id, com.solsario.library.money.models.Money(com.solsario.library.money.models.CurrencyCode.AED, 40, 0), "cake", emptyList()) }.getOrThrow()
        val screen = signedIn()
        // The link carries layla's ziiname and the invoice id; opening it must land on the
        // composer with the invoice's amount.
        screen.run("open https://pay.paylinks.example/layla/$id")
        screen.waitFor("[amount] 40")
        assertEquals(R.id.transactionComposerFragment, screen.root.currentDestination?.id)
        assertTrue("[amount] 40" in screen.texts())
        screen.close()
    }

    @Test
    fun aTopContactOnHomeOpensTheirDetail() {
        val bank = StandInServers.bank
        bank.transfer(bank.byZiiname("sara")!!, bank.byZiiname("layla")!!, BigDecimal.TEN, "Dinner", null, false)
        // Paying layla puts her among home's top contacts.
        val screen = signedIn()
        // Home's top contacts are the people Sara has paid.
        screen.waitFor("Layla")
        screen.run("tap Layla")
        screen.waitFor("Transactions with counterparty: Layla")
        assertEquals(R.id.contactDetailFragment, screen.root.currentDestination?.id)
        screen.close()
    }
}
