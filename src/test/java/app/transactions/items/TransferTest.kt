/*
 * Builds Transfer items that share an amount, counterparty, note and date but differ in direction,
 * request flag and status. It checks each item's history-row title and subtitle and its message.
 * It also checks that writing an item to a Parcel and reading it back gives an equal Transfer.
 */
package app.transactions.items

import android.app.Application
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import app.transfer.state.Sign
import app.transfer.state.TransactionStatusCompleted
import app.transfer.state.TransactionStatusPending
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each transfer here carries the same Money twice, an ExternalCounterparty with a name and a
     * null second value, and the note "dinner". Only direction, the request flag and status vary
     * between calls.
     */
    private fun transfer(direction: Sign, wasRequest: Boolean, status: app.transfer.state.CardParcelable) = Transfer(
        "t1", direction, Money(CurrencyCode.AED, 25, 500_000_000), Money(CurrencyCode.AED, 25, 500_000_000),
        ExternalCounterparty("Layla", null), status, TransactionDate("2026-12-01T10:00:00Z"),
        null, null, null, "dinner", emptyList(), wasRequest,
    )

    @Test
    fun historyRowNamesTheOtherSideAndDetailGetsTheSameTransferThroughItsArguments() {
        val received = transfer(Sign.Plus, wasRequest = false, status = TransactionStatusCompleted)
        assertEquals("From: Layla", received.getTitle(app))
        assertNull(received.getSubtitle(app))
        assertEquals(MessageContent.IncomingMessage("dinner"), received.message)

        // Minus switches the title to "To:", and the pending status brings the pending subtitle
        // where the completed one had none. The message is still an IncomingMessage, although this
        // transfer was paid on a request.
        val paidRequest = transfer(Sign.Minus, wasRequest = true, status = TransactionStatusPending)
        assertEquals("To: Layla", paidRequest.getTitle(app))
        assertEquals(app.getString(com.solsario.app.R.string.transactionsPendingTransferSubtitle), paidRequest.getSubtitle(app))
        assertEquals(MessageContent.IncomingMessage("dinner"), paidRequest.message)

        val parcel = Parcel.obtain()
        paidRequest.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so it is rewound to 0 before CREATOR
        // reads the same bytes back. The equality check then relies on Transfer's equals.
        parcel.setDataPosition(0)
        assertEquals(paidRequest, Transfer.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
