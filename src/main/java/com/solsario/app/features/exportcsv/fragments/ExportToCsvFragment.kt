/*
 * Shows a bottom sheet where the user picks an export interval, either a preset filter or custom
 * from and to days, and starts the transactions export. The fragment keeps no state of its own:
 * each pick is written into the view model's selectedFilters, startOptions and endOptions, and the
 * screen reads filterItems, startDate, endDate and exportStatusFlow back. injectComponent must
 * supply the factory before the lazily created view model is first used.
 */
package com.solsario.app.features.exportcsv.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.di.AppComponent
import app.export.ExportTransactionsScreen
import app.export.interval.LastDay
import app.export.interval.LastMonth
import app.export.interval.LastWeek
import app.export.interval.ThirtyDays
import app.export.interval.Today
import app.exportcsv.ExportToCsvViewModel
import app.exportcsv.onBackButtonTapped
import app.exportcsv.onExportTapped
import analytics.events.ExportCustomParams
import analytics.events.ExportLastDayParams
import analytics.events.ExportMonthParams
import analytics.events.ExportTodayParams
import analytics.events.ExportWeekParams
import analytics.events.Export30DaysParams
import app.extensions.collectOnResume
import app.extensions.findNavController
import app.extensions.wrapNavController
import state.UiState
import elderio.setCalendarDate
import elderio.startOfDay
import elderio.endOfDay
import util.showToast as createToast
import com.solsario.app.common.fragments.BaseComposeBottomSheetFragment
import com.solsario.library.analytics.models.ExportEvents
import com.solsario.library.analytics.states.ExportGenerateEventParams
import analytics.AnalyticsTracker
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

class ExportToCsvFragment : BaseComposeBottomSheetFragment() {

  /**
   * Assigned only in injectComponent; the viewModels lambda reads it on first access to viewModel,
   * so that access must come after injection.
   */
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private val viewModel: ExportToCsvViewModel by viewModels { viewModelFactory }

  @Composable
  override fun composeContent() {
    // A preset interval sets its filters and both ends of its dateRange together, so the shown
    // range always matches the preset.
    ExportTransactionsScreen(
        filters = viewModel.filterItems,
        dateFrom = viewModel.startDate,
        dateTo = viewModel.endDate,
        exportButtonStateFlow = viewModel.exportStatusFlow,
        onFilterSelected = { interval ->
          viewModel.selectedFilters.value = ExportToCsvViewModel.filtersFrom(interval)
          viewModel.startOptions.value = interval.dateRange().from
          viewModel.endOptions.value = interval.dateRange().to
        },
        onFromTapped = {
          showDatePicker(viewModel.startOptions.value) { year, month, dayOfMonth ->
            val newFromDate = Calendar.getInstance(Locale.getDefault())
            // Year, zero-based month and day come straight from DatePickerDialog, whose month
            // numbering matches Calendar.MONTH.
            newFromDate.setCalendarDate(year, month, dayOfMonth)
            newFromDate.startOfDay()
            // Picking the current start again changes nothing; any other day replaces the selected
            // filters with defaultFilters(), since the range is now custom.
            if (newFromDate != viewModel.startDate.value) {
              viewModel.selectedFilters.value = ExportToCsvViewModel.defaultFilters()
              viewModel.startOptions.value = newFromDate
              // Keep the range valid by moving the end date along
              if (newFromDate.after(viewModel.endDate.value)) {
                // Example: with the end on the 3rd and a new start on the 10th, the end becomes a
                // fresh Calendar for the 10th passed through endOfDay, giving a one-day range.
                val newToDate = Calendar.getInstance(Locale.getDefault())
                newToDate.setCalendarDate(year, month, dayOfMonth)
                newToDate.endOfDay()
                viewModel.endOptions.value = newToDate
              }
            }
          }
        },
        onToTapped = {
          showDatePicker(viewModel.endOptions.value) { year, month, dayOfMonth ->
            val newToDate = Calendar.getInstance(Locale.getDefault())
            newToDate.setCalendarDate(year, month, dayOfMonth)
            newToDate.endOfDay()
            // Mirror of the start picker: the end goes through endOfDay, and only a changed end
            // resets the filters.
            if (newToDate != viewModel.endDate.value) {
              viewModel.selectedFilters.value = ExportToCsvViewModel.defaultFilters()
              viewModel.endOptions.value = newToDate
              // Keep the range valid by moving the start date along
              if (newToDate.before(viewModel.startDate.value)) {
                // An end earlier than the start pulls the start to that same day, built with
                // startOfDay so the whole day stays in range.
                val newFromDate = Calendar.getInstance(Locale.getDefault())
                newFromDate.setCalendarDate(year, month, dayOfMonth)
                newFromDate.startOfDay()
                viewModel.startOptions.value = newFromDate
              }
            }
          }
        },
        onBackButtonTapped = {
          viewModel.viewModelScope.launch { viewModel.onBackButtonTapped() }
        },
        onExportTapped = {
          val filterType: ExportGenerateEventParams = when (viewModel.filterItems.value.firstOrNull { it.isSelected }) {
            is LastDay -> ExportLastDayParams
            is LastMonth -> ExportMonthParams
            is LastWeek -> ExportWeekParams
            is ThirtyDays -> Export30DaysParams
            is Today -> ExportTodayParams
            else -> ExportCustomParams
          }

          AnalyticsTracker.track(ExportEvents.EXPORT_GENERATE(filterType))
          viewModel.exportStatus.value = UiState.Loading(true)
          viewModel.viewModelScope.launch { viewModel.onExportTapped() }
        })
  }

  /**
   * Opens a dialog preset to the given calendar's day and forwards the chosen year, month and day
   * to the callback.
   */
  private fun showDatePicker(
      calendar: Calendar,
      onDateSelected: (Int, Int, Int) -> Unit) {
    val datePickerDialog = DatePickerDialog(
        requireContext(),
        { _, year, month, dayOfMonth -> onDateSelected(year, month, dayOfMonth) },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH))
    // Bounds are set before show(), so future days and days before the fixed minimum cannot be
    // picked.
    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
    val minDate = Calendar.getInstance(Locale.getDefault())
    minDate.setCalendarDate(2020, Calendar.JUNE, 1)
    datePickerDialog.datePicker.minDate = minDate.timeInMillis
    datePickerDialog.show()
  }

  /**
   * Builds the factory from the app component's provider map.
   */
  override fun injectComponent(appComponent: AppComponent) {
    viewModelFactory = appComponent.buildProviderMap()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    // Both hooks are set up before super builds the view; the toast handler uses activity?., so no
    // toast is shown when no activity is attached.
    wrapNavController(findNavController()).observe(viewModel.filterEventFlow)

    collectOnResume({ toastMessage ->
      activity?.createToast(toastMessage)?.show()
    }, viewModel.toastFlow)

    return super.onCreateView(inflater, container, savedInstanceState)
  }
}
