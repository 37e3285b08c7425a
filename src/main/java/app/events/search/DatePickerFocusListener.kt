/*
 * Lets a text field pick a filter date through a DatePickerDialog instead of the keyboard. When
 * the field gains focus, the dialog is built on the date already held in the LiveData, or on today
 * when none is held. Both the date-set callback and the date-change callback pass the picked day
 * to one shared routine, which stores it and rechecks the search form. The start flag decides
 * whether the stored time is the first moment of that day or its last second.
 */
package app.events.search

import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import android.widget.DatePicker
import androidx.lifecycle.MutableLiveData
import com.talderix.dravivio.R
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CommonUtils
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Calendar

class DatePickerFocusListener(
    private val dateField: EditText,
    private val dateLiveData: LiveData<LocalDateTime?>,
    private val searchFragment: WmaEventsFragment,
    private val useDefaultDate: Boolean
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val calendar = Calendar.getInstance()
            // Only the date part is kept, so the calendar starts on the stored day; with no stored
            // value it stays on the current day.
            val date = dateLiveData.value?.toLocalDate()?.let { with(CommonUtils) { it.toDate(null) } }
            if (date != null) {
                calendar.time = date
            }

            val year = calendar[Calendar.YEAR]
            // Calendar months are zero-based, which is what DatePickerDialog expects, so no
            // adjustment is needed here.
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]

            val datePickerDialog = DatePickerDialog(
                dateField.context,
                R.style.DatePickerSpinnerTheme,
                DownloadMapContinuation(dateField, dateLiveData, searchFragment, useDefaultDate),
                year,
                month,
                day
            )

            datePickerDialog.datePicker.setOnDateChangedListener(
                DateChangedListener(searchFragment, datePickerDialog, dateLiveData, useDefaultDate)
            )
            CommonUtils.styleDatePickerDialog(datePickerDialog)
            // Focus is dropped so a later tap on the field focuses it again and reaches this
            // listener once more.
            dateField.clearFocus()
        }
        // Runs on focus gain and on focus loss alike, so the keyboard is asked to hide either way.
        AppUtilities.hideKeyboardFrom(dateField)
    }
}

/**
 * Takes the date picked for a filter field: the start field (isStart) gets the start of that day,
 * the end field its last second, so the range covers whole days. The apply button is checked again.
 */
class DownloadMapContinuation(
    private val dateField: EditText,
    private val dateLiveData: LiveData<LocalDateTime?>,
    private val searchFragment: WmaEventsFragment,
    private val isStart: Boolean,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        setPickedDate(dateLiveData, searchFragment, isStart, year, month, dayOfMonth)
    }

    companion object {
        /** month is zero-based, as the picker reports it. */
        fun setPickedDate(dateLiveData: LiveData<LocalDateTime?>, searchFragment: WmaEventsFragment, isStart: Boolean, year: Int, month: Int, dayOfMonth: Int) {
            // Adding 1 turns the picker's zero-based month into the one-based month LocalDate.of
            // takes; for example month 2, day 5 becomes the fifth of March at 00:00.
            val day = LocalDate.of(year, month + 1, dayOfMonth).atStartOfDay()
            (dateLiveData as MutableLiveData<LocalDateTime?>).value = if (isStart) day else day.plusDays(1).minusSeconds(1)
            // Validation runs after every pick so the form reflects the new range.
            searchFragment.viewModel.validate(searchFragment.binding)
        }
    }
}

/** Takes a date as soon as it is tapped in the picker, then closes the picker. */
class DateChangedListener(
    private val searchFragment: WmaEventsFragment,
    private val dialog: DatePickerDialog,
    private val dateLiveData: LiveData<LocalDateTime?>,
    private val isStart: Boolean,
) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Every change in the picker stores the date at once, and dismissing right after means a
        // single tap both picks the date and closes the dialog.
        DownloadMapContinuation.setPickedDate(dateLiveData, searchFragment, isStart, year, monthOfYear, dayOfMonth)
        dialog.dismiss()
    }
}
