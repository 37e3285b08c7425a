package com.talderix.dravivio.utilities

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.DatePicker
import com.talderix.dravivio.R
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.time.LocalDate
import java.util.Date

object DatePickerUtils {

    @JvmStatic
    fun createDatePickerDialog(
        context: Context,
        currentDate: Date,
        onDateSelected: (LocalDate) -> Any?
    ): DatePickerDialog {
        // The dialog opens on currentDate. calendar keeps that date so later picks can be compared
        // against it.
        val calendar = Calendar.getInstance().apply {
            time = currentDate
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        val listener = DatePickerDateSetListener(0, onDateSelected)

        val dialog = DatePickerDialog(
            context, R.style.DatePickerTheme,
            listener, year, month, dayOfMonth
        )

        // While this flag is false, a dismiss re-shows the dialog. DialogShowListener with code 2
        // sets it once the dialog is shown, and a changed date sets it too.
        val shouldDismiss = Ref.BooleanRef()
        // Fires on each picker change away from the opening day. Only OK (onDateSet) calls the
        // callback, so Cancel keeps the caller's date.
        dialog.datePicker.setOnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
            val newDate = Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, monthOfYear)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }.time

            // Allow the dismiss only if the date is actually changed
            val newCalendar = Calendar.getInstance().apply { time = newDate }

            // Compare only day, month, and year to avoid time discrepancies
            val selectedDateChanged = newCalendar.get(Calendar.DAY_OF_MONTH) != calendar.get(Calendar.DAY_OF_MONTH) ||
                    newCalendar.get(Calendar.MONTH) != calendar.get(Calendar.MONTH) ||
                    newCalendar.get(Calendar.YEAR) != calendar.get(Calendar.YEAR)

            if (selectedDateChanged) {
                shouldDismiss.element = true  // Allow the dialog to be dismissed
            }
        }

        // Once shown, the dialog may be dismissed
        dialog.setOnShowListener(DialogShowListener(2, shouldDismiss))

        dialog.setOnDismissListener( object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                if (!shouldDismiss.element) {
                    (dialog as? DatePickerDialog)?.show()  // Prevent dismissal while it is not allowed
                }
            }
        })

        // Kept in HarvestReportDialogs so other code can reach the last dialog created here.
        HarvestReportDialogs.datePickerDialog = dialog
        CommonUtils.styleDatePickerDialog(dialog)
        return dialog
    }
    // Listener class to handle date set event
    private class DatePickerDateSetListener(private val onDateSelected: (Date) -> Unit) : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
            // The time of day stays at the current time; only the date fields are replaced. Months
            // are zero-based, as DatePicker reports them.
            val newDate = Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, day)
            }.time
            onDateSelected(newDate) // Invoke the callback with the selected date
        }
    }
}
