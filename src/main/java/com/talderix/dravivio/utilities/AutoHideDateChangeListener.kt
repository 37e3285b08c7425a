/*
 * Closes a DatePickerDialog as soon as the picked date changes, passing the new date to
 * onDateSelected, but only when the global config enables autoHideDatePicker and the shared flag
 * is still true.
 */
package com.talderix.dravivio.utilities

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.talderix.dravivio.services.ConfigHolder
import java.time.LocalDate
import kotlin.jvm.internal.Ref

class AutoHideDateChangeListener(
    private val autoHideFlag: Ref.BooleanRef,
    private val onDateSelected: Function1<LocalDate, Unit>,
    private val dialog: DatePickerDialog
)
    : DatePicker.OnDateChangedListener
{
    override fun onDateChanged(picker: DatePicker?, year: Int, month: Int, day: Int) {
        val config = ConfigHolder.globalConfig

        if (config != null &&
            config.generalSettings != null &&
            config.generalSettings!!.autoHideDatePicker
            && autoHideFlag.element) {
            // DatePicker months are zero-based, so month 0 becomes January here.
            onDateSelected(LocalDate.of(year, month + 1, day))
            dialog.dismiss()
        }
    }
}
