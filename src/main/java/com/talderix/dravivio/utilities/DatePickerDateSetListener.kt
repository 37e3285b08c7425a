/*
 * Sends the date set in a picker dialog to a callback when kind is 0, or to a MapPinFragment's
 * viewModel.selectedDate for any other kind.
 */
package com.talderix.dravivio.utilities

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.map.MapPinFragment
import java.time.LocalDate

class DatePickerDateSetListener(
    private val kind: Int,
    private val target: Any)

    : DatePickerDialog.OnDateSetListener
{
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        when(kind)
        {
            // target has to match kind; otherwise the cast throws ClassCastException.
            0->(target as Function1<LocalDate, Unit>)
                .invoke(LocalDate.of(year, month + 1, day))

            else->(target as MapPinFragment)
                .viewModel.selectedDate.value = LocalDate.of(year, month + 1, day)
        }
    }
}
