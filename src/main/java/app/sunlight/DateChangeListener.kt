/*
 * Sets the view model's current date-time from a DatePicker pick, logs it as an analytics event
 * and, if the settings say so, closes the picker dialog.
 */
package app.sunlight

import android.util.Pair
import android.widget.DatePicker
import com.talderix.dravivio.utilities.CommonUtils
import java.time.LocalDate
import java.time.LocalDateTime

class DateChangeListener(
    val fragment: SolarLunarPageFragment
) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(
        view: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        // DatePicker months are zero-based, so 0 maps to January (1).
        val localDate = LocalDate.of(year, month + 1, day)
        val now = LocalDate.now()
        // Today keeps the current clock time; other days start at midnight.
        val dateTime = if (now == localDate) {
            LocalDateTime.now()
        } else {
            localDate.atStartOfDay()
        }
        fragment.viewModel.currentDateTime.value = dateTime
        CommonUtils.logAnalyticsEvent(
            "user_change_date",
            Pair("value", "${fragment.viewModel.currentDateTime.value}")
        )
        fragment.config?.generalSettings?.let { settings ->
            if (settings.autoHideDatePicker) {
                fragment.datePickerDialog?.dismiss()
            }
        }
    }
}
