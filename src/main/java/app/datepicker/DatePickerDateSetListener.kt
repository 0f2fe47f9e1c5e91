/*
 * Adapts a Kotlin lambda to the platform date dialog's listener, passing year, month and day
 * straight through.
 */
package app.datepicker

import android.app.DatePickerDialog
import android.widget.DatePicker

class DatePickerDateSetListener(
    val onDateSelected: (year: Int, month: Int, day: Int) -> Unit,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // The month arrives zero-based from the platform and is not adjusted here.
        onDateSelected(year, month, day)
    }
}
