/*
 * Checks a time picked in a time picker and writes it into the form field, or shows error dialog 2
 * when a future time is not allowed. If skipFutureCheck is false and the question forbids future
 * times, only the time of day is compared with the current time plus one minute. Otherwise the
 * time is joined to dateString and compared as a full date and time when future times are
 * forbidden. If neither check applies, it is written directly.
 */
package app.form

import android.app.TimePickerDialog
import android.widget.EditText
import android.widget.TimePicker
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.utilities.CommonUtils
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class TimeSetListener(
    private val skipFutureCheck: Boolean,
    private val question: FormQuestion,
    private val editText: EditText,
    controller: FormController,
    private val dateString: String?
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(timePicker: TimePicker?, hour: Int, minute: Int) {
        // "Now" is taken one minute ahead so the current minute is still accepted
        val currentDate = LocalDateTime.now().plusMinutes(1L).format(DateTimeFormatter.ofPattern("MM/dd/yyyy' 'hh:mm a", java.util.Locale.US))
        val currentTime = LocalDateTime.now().plusMinutes(1L).format(DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US))
        var selectTime = CommonUtils.formatTime(LocalTime.of(hour, minute)).toString()
        if (!skipFutureCheck && question.denyTimeInFuture) {
            // before() is strict, so at 10:15 the limit is 10:16: 10:15 is accepted and 10:16 is
            // rejected. A null parse result also leads to the error dialog.
            if (CommonUtils.parseDate(selectTime, "hh:mm a")
                    ?.before(CommonUtils.parseDate(currentTime, "hh:mm a")) == true
            ) {
                editText.setText(CommonUtils.formatTime(LocalTime.of(hour, minute)))
                editText.clearFocus()
            } else {
                FormController.buildErrorDialog(editText.context, 2)
                    .show()
            }
        } else {
            // Here the date is included, so a time earlier in the day still counts as future if
            // dateString is a later date.
            selectTime = "$dateString ${CommonUtils.formatTime(LocalTime.of(hour, minute))}"

            if (question.denyTimeInFuture) {
                if (CommonUtils.parseDate(selectTime, "MM/dd/yyyy' 'hh:mm a")
                        ?.before(CommonUtils.parseDate(currentDate, "MM/dd/yyyy' 'hh:mm a")) == true
                ) {
                    editText.setText(CommonUtils.formatTime(LocalTime.of(hour, minute)))
                    editText.clearFocus()
                } else {
                    FormController.buildErrorDialog(editText.context, 2)
                        .show()
                }
            } else {
                editText.setText(CommonUtils.formatTime(LocalTime.of(hour, minute)))
                editText.clearFocus()
            }
        }
    }

}
