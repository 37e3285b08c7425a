/*
 * Splits a picked date into two-digit day, two-digit month and four-digit year, and shows them in
 * the composite question's three fields. It then stores the date as the answer at this listener's
 * index.
 */
package app.form

import app.ui.binding.CompositeQuestionBinding
import com.talderix.dravivio.utilities.CommonUtils
import java.time.LocalDate

internal class DatePickedListener(
    private val binding: CompositeQuestionBinding,
    private val parent: CompositeQuestionAdapter,
    private val index: Int,
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        val dateObj = CommonUtils.toDate(date, null)
        // If the conversion yields null, neither the fields nor the stored answer change.
        if (dateObj != null) {
            val day = CommonUtils.formatDate(dateObj, "dd")
            val month = CommonUtils.formatDate(dateObj, "MM")
            val year = CommonUtils.formatDate(dateObj, "yyyy")
            binding.choiceBinding.dayField.setText(day)
            binding.choiceBinding.monthField.setText(month)
            binding.choiceBinding.yearField.setText(year)
            // Stored as month/day/year, so day 7 of month 9 becomes "09/07/" followed by the
            // four-digit year.
            parent.compositeQuestion.answers.put(
                index,
                "$month/$day/$year",
            )
        }
    }
}
