/*
 * Drives transfers against StandInServers' bank. The bank is started before each test with two
 * seeded users, a sender holding 100 and a recipient holding 0, and stopped after it. The send
 * helper calls TransferRepository.initiateTransfer directly. The composerSend helper goes through
 * TransactionComposerViewModel: it initializes the composer, hides the keyboard, waits for a
 * payment method, acts, then polls the recipient's wallet. The tests cover a refused overdraft, an
 * amount corrected after a card was offered, a chosen card, a photo upload, a send finished by its
 * worker, and list-row delegates handing edits to the right callbacks.
 */
package app.transfer.flows

import app.onboarding.SignIn
import app.transfer.state.OperationState
import com.solsario.app.features.transfer.models.TransferParameters
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import app.paymentcards.models.ExpiryDate
import app.paymentcards.models.PhysicalCard
import app.transactions.viewmodels.TransactionComposerViewModel
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.transactions.models.Media
import app.transactions.items.MediaType
import com.solsario.app.features.user.models.PersonalAccount
import com.solsario.app.features.wallet.models.PaymentMethod
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import java.math.BigDecimal
import java.util.UUID

/** Send money: TransferRepository moves money between two wallets of the stand-in bank. */
@RunWith(RobolectricTestRunner::class)
class SendMoneyTest {

    /**
     * The servers start per test rather than per class, so balances moved by one test never reach
     * the next. Each comma-separated entry gives a phone number, a name, the name byZiiname looks
     * up, and the opening balance.
     */
    @Before fun servers() { StandInServers.start("+971500000001:Sara:sara:100,+971500000002:Layla:layla:0") }
    @After fun stopServers() = StandInServers.stop()

    /**
     * Signs the sender in on every call. It then sends the given units and nanos of AED to the
     * recipient's account, naming the sender's wallet by id. A new random UUID string is the first
     * parameter each time, and the Result is whatever the awaited initiateTransfer yields.
     */
    private fun send(units: Int, nanos: Int): Result<OperationState> {
        SignIn.signIn("+971500000001")
        val layla = StandInServers.bank.byZiiname("layla")!!
        val params = TransferParameters(
            UUID.randomUUID().toString(), listOf(com.solsario.app.features.user.models.PersonalAccount(layla.id, "layla", "Layla", null, app.api.inputs.AccountStatus.ACTIVE)),
            Money(CurrencyCode.AED, units, nanos), "dinner", StandInServers.bank.byZiiname("sara")!!.wallet.id, emptyList(), null,
        )
        return SignIn.await { SignIn.container.transferRepository.get().initiateTransfer(params) }
    }

    @Test
    fun sendingMoreThanTheBalanceFailsAndMovesNothing() {
        // 150 exceeds the opening 100, so the call must fail. Both balances must also still equal
        // their seeded values, which shows that nothing was debited or credited.
        assertTrue(send(150, 0).isFailure)
        assertEquals(BigDecimal(100), StandInServers.bank.byZiiname("sara")!!.wallet.amount)
        assertEquals(BigDecimal.ZERO, StandInServers.bank.byZiiname("layla")!!.wallet.amount)
    }

    /** Sara's composer sends 25 AED to Layla, once its payment method is the wallet or the chosen one. */
    private fun composerSend(choose: PaymentMethod? = null, media: List<Media> = emptyList()): TransactionComposerViewModel {
        SignIn.signIn("+971500000001")
        val layla = StandInServers.bank.byZiiname("layla")!!
        val composer = SignIn.screens().create(TransactionComposerViewModel::class.java)
        // initWithData is awaited so the composer holds the amount and the recipient before its
        // payment method is read.
        SignIn.await { composer.initWithData(ComposerType.Send, Money(CurrencyCode.AED, 25, 0), null, media,
            flowOf(listOf(PersonalAccount(layla.id, "layla", "Layla", null, app.api.inputs.AccountStatus.ACTIVE)))) }
        composer.setImeVisible(false)
        // The wallet is awaited first, because it is what 25 against a balance of 100 is offered.
        // A chosen method is then set through the repository's preferredPaymentMethod, and the
        // next wait lets the composer take it up. With no choice, that second wait passes at once.
        SignIn.awaitUntil { composer.selectedPaymentMethodFlow.value is PaymentMethod.WalletPaymentMethod }
        choose?.let { SignIn.container.transferRepository.get().preferredPaymentMethod = it }
        SignIn.awaitUntil { choose == null || composer.selectedPaymentMethodFlow.value == choose }
        composer.performAction()
        // The main looper's clock moves too, as the app's timeouts run on it.
        val end = System.currentTimeMillis() + 30_000
        // The loop stops as soon as the recipient's balance leaves zero, or after 30 seconds of
        // real time. Each turn moves the main looper 100 ms and then sleeps 20 ms so that work on
        // other threads can progress.
        while (layla.wallet.amount.signum() == 0 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        // stripTrailingZeros makes a balance held as 25.00 equal to BigDecimal(25). Without it,
        // assertEquals would reject the match, because BigDecimal.equals compares scale.
        assertEquals(BigDecimal(25), layla.wallet.amount.stripTrailingZeros())
        return composer
    }

    /** Correct the amount: 900 AED, more than Sara's wallet holds, is offered her card; corrected to 9.5 AED, it is offered the wallet, which pays it. */
    @Test
    fun anAmountCorrectedAfterARefusalIsPaidFromTheWallet() {
        // Gives the sender a saved card, as a map tagged PhysicalCard by __typename, so that a
        // card can be offered when the wallet cannot cover the amount.
        StandInServers.bank.byZiiname("sara")!!.cards += mutableMapOf("__typename" to "PhysicalCard", "id" to "card-1", "last4" to "1111",
            "expiryDate" to mapOf("month" to 12, "year" to 29), "scheme" to "VISA")
        SignIn.signIn("+971500000001")
        val layla = StandInServers.bank.byZiiname("layla")!!
        val composer = SignIn.screens().create(TransactionComposerViewModel::class.java)
        SignIn.await { composer.initWithData(ComposerType.Send, Money(CurrencyCode.AED, 900, 0), null, emptyList(),
            flowOf(listOf(PersonalAccount(layla.id, "layla", "Layla", null, app.api.inputs.AccountStatus.ACTIVE)))) }
        composer.setImeVisible(false)
        // 900 is more than the 100 in the wallet, so the composer must settle on the card.
        SignIn.awaitUntil { composer.selectedPaymentMethodFlow.value is PaymentMethod.CardPaymentMethod }
        assertTrue(composer.selectedPaymentMethodFlow.value is PaymentMethod.CardPaymentMethod)
        // The amount is edited while the keyboard is reported visible, and the method is awaited
        // again only after the keyboard is reported hidden.
        composer.setImeVisible(true)
        composer.onAmountChanged("9.5")
        composer.setImeVisible(false)
        SignIn.awaitUntil { composer.selectedPaymentMethodFlow.value is PaymentMethod.WalletPaymentMethod }
        composer.performAction()
        SignIn.awaitUntil { layla.wallet.amount.signum() > 0 }
        // 9.5 arrives and the sender keeps 100 − 9.5 = 90.5, so the wallet paid alone, with no
        // deposit from the card.
        assertEquals(BigDecimal("9.5"), layla.wallet.amount.stripTrailingZeros())
        assertEquals(BigDecimal("90.5"), StandInServers.bank.byZiiname("sara")!!.wallet.amount.stripTrailingZeros())
    }

    /** Choose how to pay: a saved card picked in the payment options pays; the card tops Sara's wallet up first. */
    @Test
    fun theComposerPaysWithTheCardChosenInThePaymentOptions() {
        StandInServers.bank.byZiiname("sara")!!.cards += mutableMapOf("__typename" to "PhysicalCard", "id" to "card-1", "last4" to "1111",
            "expiryDate" to mapOf("month" to 12, "year" to 29), "scheme" to "VISA")
        // composerSend waits until the selected method == this PhysicalCard. Its id, last4, expiry
        // and scheme therefore mirror the seeded map.
        composerSend(PaymentMethod.CardPaymentMethod(PhysicalCard("card-1", "1111", ExpiryDate(12, 29), "VISA")))
        // The sender still holds 100 after 25 left: 100 + 25 deposited from the card − 25 sent.
        // The deposit must appear as a DepositTransaction in the sender's history.
        assertEquals(100, StandInServers.bank.byZiiname("sara")!!.wallet.amount.toInt())
        assertTrue(StandInServers.bank.byZiiname("sara")!!.txns.any { it["__typename"] == "DepositTransaction" })
    }

    /** Attach a photo: the composer uploads the picked file to the signed URL and the transfer carries its address. */
    @Test
    fun aPhotoAttachedInTheComposerIsUploadedAndSentWithTheTransfer() {
        // Three bytes are enough, since the test checks only that a non-empty upload arrived.
        val photo = java.io.File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        composerSend(media = listOf(Media(MediaType.IMAGE, android.net.Uri.fromFile(photo), null)))
        // Calling single() on both lists asserts that the recipient has exactly one transaction
        // and that it carries exactly one media entry.
        val sent = (StandInServers.bank.byZiiname("layla")!!.txns.single()["media"] as List<*>).single() as Map<*, *>
        assertEquals("IMAGE", sent["type"].toString())
        // The key into bank.files is the part of the sent URL after the last "/files/". So the
        // address the transfer carries must name where the bytes were uploaded.
        assertTrue(StandInServers.bank.files[sent["url"].toString().substringAfterLast("/files/")]!!.isNotEmpty())
    }

    /** The first call is lost: the send goes to its background worker (TransferWorkerFactory), which finishes it. */
    @Test
    fun aSendWhoseCallIsLostIsFinishedByItsWorker() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<com.solsario.app.main.SolsarioApplication>()
        app.applicationInfo.processName = app.packageName
        org.robolectric.shadows.ShadowApplication.setProcessName(app.packageName)
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        // Gives the active network the INTERNET and VALIDATED capabilities, so it reads as
        // connected and validated to anything that checks them.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // WorkManager's default instance is process-wide and would keep an earlier test's app (and its worker factory): this test's app gets its own.
        androidx.work.impl.WorkManagerImpl.setDelegate(androidx.work.impl.WorkManagerImpl(app, app.workManagerConfiguration))
        System.setProperty("solsario.server.lostTransfers", "true")
        // The finally block clears the property and resets the WorkManager delegate even if
        // composerSend throws, so neither reaches later tests. composerSend's own wait on the
        // recipient's balance is what sees the worker finish.
        try { composerSend() } finally { System.clearProperty("solsario.server.lostTransfers"); androidx.work.impl.WorkManagerImpl.setDelegate(null) }
        // 100 − 25 = 75, so the sender was debited exactly once, not once for the lost call and
        // again for the worker.
        assertEquals(75, StandInServers.bank.byZiiname("sara")!!.wallet.amount.toInt())
    }

    /** The amount row bound again (a list update) hands each edit of the amount on once. */
    @Test
    fun anAmountRowBoundAgainHandsEachEditOnOnce() {
        val typed = mutableListOf<String>()
        // A bare LifecycleOwner whose registry is never moved past its initial state.
        val owner = object : androidx.lifecycle.LifecycleOwner { override val lifecycle = androidx.lifecycle.LifecycleRegistry(this) }
        // Every flow passed in is empty and the other callback does nothing. Only the callback
        // that fills typed is observed.
        val delegate = app.transactions.composer.AmountComposerDelegate(emptyFlow(), emptyFlow(), owner, ComposerType.Send, emptyFlow(), {}, { typed += it }, emptyFlow(), emptyFlow())
        val context = android.view.ContextThemeWrapper(androidx.test.core.app.ApplicationProvider.getApplicationContext(), com.solsario.app.R.style.AppTheme)
        val holder = delegate.createViewHolder(android.widget.FrameLayout(context))
        holder.item = app.transactions.items.TransactionComposerEnterAmountListItem(Money(CurrencyCode.AED, 5, 0), 1)
        // Binding the same holder twice is what a list update does to a visible row. If each bind
        // added its own listener, the single setText below would be heard twice.
        repeat(2) { delegate.bindViewHolder(holder, 0, emptyList<Any>()) }
        (holder.binding as app.databinding.AmountInputBinding2).amount.setText("25")
        // Exactly one "25" must be heard, and neither bind may hand anything on by itself.
        assertEquals(listOf("25"), typed)
    }

    /** The note row bound to another item (a list update): the rebind's text and what is typed reach only the item now bound. */
    @Test
    fun aNoteRowBoundToAnotherItemHandsNothingToTheEarlierItem() {
        val delegate = app.listitems.EditTextDelegate()
        val context = android.view.ContextThemeWrapper(androidx.test.core.app.ApplicationProvider.getApplicationContext(), com.solsario.app.R.style.AppTheme)
        val holder = delegate.createViewHolder(android.widget.FrameLayout(context))
        val earlier = mutableListOf<String>()
        val now = mutableListOf<String>()
        holder.item = app.listitems2.EditTextListItem(style = 6, text = "Dinner", onTextChanged = { earlier += it })
        delegate.bindViewHolder(holder, 0, emptyList<Any>())
        // Whatever the first item heard during its own bind is counted, so the check below looks
        // only at what came after it.
        val heardOnItsOwnBind = earlier.size
        holder.item = app.listitems2.EditTextListItem(style = 6, text = "Taxi", onTextChanged = { now += it })
        // The same holder is rebound to an item with a different callback. From here on, text set
        // in the field must reach only that callback.
        delegate.bindViewHolder(holder, 0, emptyList<Any>())
        (holder.binding as app.databinding.SingleEditBase).editText.setText("Lunch")
        // What the earlier item heard after its bind must be empty: neither the rebind's "Taxi"
        // nor the typed "Lunch". The last thing the current item heard must be "Lunch".
        assertEquals(emptyList<String>(), earlier.drop(heardOnItsOwnBind))
        assertEquals("Lunch", now.last())
    }
}
