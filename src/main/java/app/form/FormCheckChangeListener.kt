/*
 * Handles a checkbox toggle in one of two form layouts, chosen by methodId. The four constructor
 * slots are untyped, and each branch casts them to the types it expects, so callers must fill them
 * in that branch's order. Branch 0 records a composite-question answer; any other value updates a
 * multi-select form question.
 */
package app.form

import android.widget.CheckBox
import android.widget.CompoundButton
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.CompositeQuestion
import com.talderix.dravivio.models.FormQuestion
import app.ui.binding.VehicleFormBinding as FormItemBinding

class FormCheckChangeListener(
        private val adapter: Any?,
        private val question: Any?,
        private val holder: Any?,
        private val binding: Any?,
        private val methodId: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, checked: Boolean) {
        when (methodId) {
            0 -> {
                val adapter = adapter as CompositeQuestionAdapter?
                val question = question as CompositeQuestion?
                val holder = holder as CompositeQuestionViewHolder?
                val view = binding as CheckBox?
                adapter!!.compositeQuestion.answers[question!!.questionNumber] = checked.toString()
                adapter!!.applyCheckedStyle(holder!!.binding, view!!)
                return
            }
            else -> {
                // In this branch the slots shift: the first holds a list whose element at index 1
                // is this box's CodeTableValue. Its id is passed when checked, and null when
                // unchecked.
                val choice = adapter as List<*>
                val adapter = question as FormAdapter?
                val question = holder as FormQuestion?
                val binding = binding as FormItemBinding?
                adapter!!.setMultiSelectState(if (checked) (choice[1] as CodeTableValue).valueId else null, question!!, binding!!, checked)
                return
            }
        }
    }
}
