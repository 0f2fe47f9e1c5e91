/*
 * Holds the CSV export screen's state: a start and end Calendar, the interval filter list, the
 * export status, and one-off navigation and toast events. Each mutable flow has a read-only view
 * for observers. The extension functions in this package write to the mutable flows directly, so
 * those fields must stay visible outside the class.
 */
package app.exportcsv

import androidx.lifecycle.ViewModel
import com.solsario.app.R
import exportcsv.ExportToCsvRepository
import app.export.interval.ExportInterval
import app.export.interval.LastDay
import app.export.interval.LastMonth
import app.export.interval.LastWeek
import app.export.interval.ThirtyDays
import app.export.interval.Today
import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import navigation.NavigationEvent
import app.sharing.ShareIntents
import status.ExportStatus
import app.listitems2.ToastImage
import app.listitems2.ToastMessage

class ExportToCsvViewModel(
    val exportToCsvRepository: ExportToCsvRepository,
    val sharingHelper: ShareIntents,
) : ViewModel() {
    /**
     * Start and end default to the last-month bounds, which matches the LastMonth entry flagged in
     * selectedFilters; onExportTapped reads both as epoch milliseconds.
     */
    val startOptions = MutableStateFlow(LastMonth.LastMonthRangeProvider().from)
    val endOptions = MutableStateFlow(LastMonth.LastMonthRangeProvider().to)
    val selectedFilters: MutableStateFlow<List<ExportInterval>> = MutableStateFlow(
        filtersFrom(
            LastMonth(true),
        ),
    )
    /**
     * These are shared flows with no replay, so an event emitted while nothing collects is lost.
     */
    val filterChannel = MutableSharedFlow<NavigationEvent>()
    val exportStatus = MutableStateFlow<ExportStatus>(ExportStatus.Idle)
    val toastChannel = MutableSharedFlow<ToastMessage>()

    val startDate: StateFlow<Calendar> = startOptions.asStateFlow()
    val endDate: StateFlow<Calendar> = endOptions.asStateFlow()
    val filterItems: StateFlow<List<ExportInterval>> = selectedFilters.asStateFlow()
    val filterEventFlow: SharedFlow<NavigationEvent> = filterChannel.asSharedFlow()
    val exportStatusFlow: StateFlow<ExportStatus> = exportStatus.asStateFlow()
    val toastFlow: SharedFlow<ToastMessage> = toastChannel.asSharedFlow()

    companion object {
        fun defaultFilters(): List<ExportInterval> {
            return filtersFrom(null)
        }

        // Always returns all five intervals in this fixed order and flags only the one whose class
        // matches selectedFilter; the argument's own flag is ignored. Passing a LastWeek flags the
        // third entry, and null (as in defaultFilters) flags none.
        fun filtersFrom(selectedFilter: ExportInterval?): List<ExportInterval> {
            return listOf(
                LastMonth(selectedFilter is LastMonth),
                ThirtyDays(selectedFilter is ThirtyDays),
                LastWeek(selectedFilter is LastWeek),
                LastDay(selectedFilter is LastDay),
                Today(selectedFilter is Today),
            )
        }

        // Emitted by onExportTapped when the repository call fails.
        val genericErrorToast = ToastMessage(
            headerResId = R.string.toastGenericErrorTitle,
            descriptionResId = R.string.toastGenericErrorSubtitle,
            toastImage = ToastImage.Icon(
                icon = R.drawable.ic_report,
            ),
        )
        // Emitted when the export succeeds but the file is empty or missing.
        val noExportErrorToast = ToastMessage(
            headerResId = R.string.toastNoExportErrorTitle,
            descriptionResId = R.string.toastNoExportErrorSubtitle,
            toastImage = ToastImage.Icon(
                icon = R.drawable.ic_report,
            ),
        )
    }
}
