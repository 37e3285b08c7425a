package app.events.search

import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import com.talderix.dravivio.utilities.CommonUtils
import java.time.LocalDateTime
import java.util.Calendar

/**
 * When the field gains focus, this builds a date picker preset to the LiveData date, or to today
 * when that value is null.
 */
class DatePickerFocusListener(
    private val dateField: EditText,
    private val dateLiveData: LiveData<LocalDateTime?>,
    private val searchFragment: WmaEventsFragment,
    private val useDefaultDate: Boolean
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val calendar = Calendar.getInstance()
            val date = dateLiveData.value?.toLocalDate()?.let { CommonUtils.toDate(it, null) }
            if (date != null) {
                calendar.time = date
            }

            val year = calendar[Calendar.YEAR]
            // Calendar.MONTH is zero-based (0 = January), which matches DatePickerDialog's month
            // argument.
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]

            val datePickerDialog = DatePickerDialog(
                dateField.context,
                2131886573,
                DownloadMapContinuation(dateField, dateLiveData, searchFragment, useDefaultDate),
                year,
                month,
                day
            )

            datePickerDialog.datePicker.setOnDateChangedListener(
                DateChangedListener(searchFragment, datePickerDialog, dateLiveData, useDefaultDate)
            )
            CommonUtils.styleDatePickerDialog(datePickerDialog)
            // Clearing focus lets the next tap on the field fire this listener again.
            dateField.clearFocus()
        }
        // Runs on both gaining and losing focus, so the keyboard never stays up over the picker.
        searchFragment.utilities.hideKeyboardFrom(dateField)
    }
}
