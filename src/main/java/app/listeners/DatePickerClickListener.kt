package app.listeners

import android.view.View
import app.form.CompositeQuestionAdapter
import app.form.CompositeQuestionViewHolder
import app.form.DatePickedListener
import com.talderix.dravivio.models.CompositeQuestion
import com.talderix.dravivio.utilities.DatePickerUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The calendar button of a composite question's date (kind 2): the picker opens on the stored
 * answer (month/day/year) or today, and the picked date fills the fields and the entry's answer.
 */
class DatePickerClickListener(
    private val adapter: CompositeQuestionAdapter,
    private val holder: CompositeQuestionViewHolder,
    private val question: CompositeQuestion,
    private val answer: String?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val date = answer?.let {
            try {
                SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(it)
            } catch (e: Exception) {
                null
            }
        } ?: Date()
        DatePickerUtils.createDatePickerDialog(
            view.context,
            date,
            DatePickedListener(holder.binding, adapter, question.questionNumber)
        )
    }
}
