/*
 * Exercises the CSV export view model against the bank of StandInServers. One test seeds a friend,
 * makes a 12 AED transfer to them and exports the past week into a file under the cache's
 * csv_cache folder. The other exports for a user with no transactions and expects the no-export
 * toast. The view model comes from the signed-in screen factory, and await blocks until its
 * suspend work ends.
 */
package app.exportcsv

import androidx.test.core.app.ApplicationProvider
import app.onboarding.SignIn
import com.solsario.app.main.SolsarioApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns
import app.onboarding.SignIn.await
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import java.math.BigDecimal
import java.util.Calendar

/** Export as CSV: the chosen period's transactions come back from the bank as a CSV file in the app's cache. */
@RunWith(RobolectricTestRunner::class)
class ExportToCsvViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun exportingThisWeekWritesItsTransactionsToTheCsv() {
        val bank = StandInServers.bank
        SignIn.seededUser("500000511", "export.user")
        bank.seed("+971500000512:Friend:export.friend:0")
        // The transfer is made while holding the bank's lock, the same object the servers use for
        // their state.
        synchronized(bank) { bank.transfer(bank.byZiiname("export.user")!!, bank.byZiiname("export.friend")!!, BigDecimal(12), "lunch", null, false) }

        val export = SignIn.screens().create(ExportToCsvViewModel::class.java)
        // The range runs from seven days ago to tomorrow, so a transfer made today falls inside it
        // whatever the time of day.
        export.startOptions.value = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }
        export.endOptions.value = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        await { export.onExportTapped() }

        // single() fails if the folder holds more or fewer than one file, so the export must leave
        // exactly one CSV.
        val csv = File(ApplicationProvider.getApplicationContext<SolsarioApplication>().cacheDir, "csv_cache").listFiles()!!.single().readLines()
        assertEquals("date,type,direction,amount,currency,counterparty,message", csv.first())
        // The date column varies, so only the rest of the row is checked: a 12 AED debit transfer
        // to the friend, with its message.
        assertTrue(csv[1], csv[1].endsWith(",Transfer,DEBIT,12,AED,export.friend,lunch"))
        // Two lines means a header and one row: no other transaction falls in the period.
        assertEquals(2, csv.size)
    }

    /** A period with no transactions: nothing is shared, and the screen says there is nothing to export. */
    @Test
    fun aPeriodWithNoTransactionsShowsTheNothingToExportMessage() {
        SignIn.seededUser("500000513", "quiet.user")
        val export = SignIn.screens().create(ExportToCsvViewModel::class.java)
        // The collector is already waiting on toastFlow before the tap, so the first toast emitted
        // is the one awaited.
        val toast = CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) { export.toastFlow.first() }
        await { export.onExportTapped() }

        // The toast must be the very object noExportErrorToast, checked by identity.
        assertSame(ExportToCsvViewModel.noExportErrorToast, await { toast.await() })
    }
}
