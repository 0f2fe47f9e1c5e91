/*
 * Checks that tapping the pay action on a contact's detail screen emits a navigation to the
 * transaction composer. The composer must be set to send to that one contact, with a zero amount,
 * and one payment-started analytics event must be logged. The view model's label flow is
 * subscribed before the tap so the emitted action is caught, and the main looper is drained so
 * posted work runs before the result is read.
 */
package app.contacts.viewmodels

import android.app.Application
import android.os.Looper
import analytics.AnalyticsTracker
import analytics.events.ContactDetailsAction
import androidx.test.core.app.ApplicationProvider
import com.solsario.library.analytics.models.PAYMENT_STARTED
import app.api.inputs.AccountStatus
import app.args.ContactDetailToTransactionComposerAction
import com.solsario.app.R
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.user.models.PersonalAccount
import com.solsario.library.money.models.Money
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactDetailViewModelTest {

    @Test
    fun payingAContactOpensTheComposerToSendToThatContactOnly() = runBlocking {
        val contact = PersonalAccount("acc-2", "layla", "Layla Haddad", null, AccountStatus.ACTIVE)
        // As SolsarioApplication.onCreate does, before any screen.
        val app = ApplicationProvider.getApplicationContext<Application>()
        AnalyticsTracker.analytics.forEach { it.initialize(app) }
        val logged = mutableListOf<String>()
        // onLog gathers every log line so the last assertion can count the tracked event among
        // them.
        AnalyticsTracker.onLog = { logged += it }
        val viewModel = ContactDetailViewModel()
        // Started undispatched on the Unconfined dispatcher, this collector is already waiting on
        // label when the tap happens, so the first value emitted after the tap is the one awaited.
        val next = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { viewModel.label.first() }

        viewModel.onPaymentActionTap(contact)
        // Runs anything the tap posted to the main looper before the awaited action is read.
        shadowOf(Looper.getMainLooper()).idle()

        val action = next.await() as ContactDetailToTransactionComposerAction
        assertEquals(R.id.action_contactDetailFragment_to_transactionComposerFragment, action.actionId)
        // composerType is read as Serializable first and as Parcelable if that gives null, so the
        // check holds whichever way the argument was stored.
        assertEquals(ComposerType.Send, action.arguments.getSerializable("composerType") ?: action.arguments.getParcelable("composerType"))
        assertArrayEquals(arrayOf(contact), action.arguments.getParcelableArray("accounts"))
        assertEquals(Money.zero, action.arguments.getParcelable<Money>("amount"))
        // Counts log lines that start with the event's name; exactly one such line is required.
        assertEquals(1, logged.count { it.startsWith("Tracking event: " + PAYMENT_STARTED(param = ContactDetailsAction.INSTANCE).name) })
    }
}
