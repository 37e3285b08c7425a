/*
 * On click, takes the answer of the form's first Date question as the occurrence date. It shows
 * error dialog 1 when this question denies future times, the flag is set and that date fails
 * FormAdapter.isValidDate. Otherwise it opens the adapter's time picker.
 */
package app.form

import android.view.View
import android.widget.EditText
import app.ui.binding.VehicleFormBinding
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.QuestionType
import kotlin.jvm.internal.Ref

class DateFieldClickListener(
private val adapter: FormAdapter,
private val question: FormQuestion,
private val flagRef: Ref.BooleanRef,
private val editText: EditText,
private val holder: VehicleFormBinding
) : View.OnClickListener {

override fun onClick(v: View?) {
// Only the first Date-typed question counts. With none, null is passed to both the check and the
// picker.
val occurrenceQuestion = adapter.questions.firstOrNull { it.qType == QuestionType.Date }
val occurrenceDate = occurrenceQuestion?.answer

if (question.denyTimeInFuture && flagRef.element && !FormAdapter.isValidDate(occurrenceDate)) {
val ctx = holder.root.context
val dialog = FormAdapter.buildErrorDialog(ctx, 1)
dialog.show()
} else {
adapter.showTimePicker(editText, occurrenceDate, flagRef.element, question)
}
}
}
