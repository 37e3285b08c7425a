/*
 * Mirrors the date click listener but runs on gaining focus. It shows error dialog 1 under the
 * same future-time condition, or otherwise opens the time picker.
 */
package app.form

import android.view.View
import android.widget.EditText
import app.ui.binding.VehicleFormBinding
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.QuestionType
import kotlin.jvm.internal.Ref

class DateFieldFocusListener(
private val adapter: FormAdapter,
private val question: FormQuestion,
private val flagRef: Ref.BooleanRef,
private val editText: EditText,
private val holder: VehicleFormBinding
) : View.OnFocusChangeListener {

override fun onFocusChange(v: View?, hasFocus: Boolean) {
if (hasFocus) {
// While the adapter is ignoring text changes, focus opens neither the dialog nor the picker.
if (!adapter.ignoreTextChanges) {
val dateQuestion = adapter.questions.firstOrNull { it.qType == QuestionType.Date }
val selectedDate = dateQuestion?.answer

if (question.denyTimeInFuture && flagRef.element && !FormAdapter.isValidDate(selectedDate)) {
val dialog = FormAdapter.buildErrorDialog(holder.root.context, 1)
dialog.show()
} else {
adapter.showTimePicker(editText, selectedDate, flagRef.element, question)
}
}
// The keyboard is hidden on every focus gain, even when the picker was suppressed.
FormAdapter.hideKeyboard(editText)
}
}
}
