/*
 * Keeps a question's answer in the view model in step with typed text. Each edit in one of the
 * three date variants does four things: it re-checks the time through the owner, rebuilds the
 * slash-joined value from this field and two others, refreshes the available count and saves the
 * value. It then moves focus between the fields. Variant 3 works in onTextChanged instead,
 * formatting a phone number, saving the text and clearing error colours once it is valid.
 */
package app.form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CommonUtils
import app.ui.binding.VehicleFormBinding

/**
 * Variants 0, 1 and 2 watch the middle, first and last part of a split date answer and
 * store the joined value; variant 3 formats a single field and stores its text.
 */
internal class SplitFieldTextWatcher(
    private val owner: FormController,
    private val firstField: EditText,
    private val secondField: Any,
    private val listener: VehicleFormBinding,
    private val question: FormQuestion,
    private val variant: Int,
) : TextWatcher {

    /**
     * Builds variant 3, where the second slot holds the view holder whose colours get reset;
     * afterTextChanged does nothing for this variant.
     */
    constructor(
        firstField: EditText,
        owner: FormController,
        question: FormQuestion,
        listener: VehicleFormBinding,
        holder: FormViewHolder,
    ) : this(owner, firstField, holder, listener, question, 3)

    override fun afterTextChanged(editable: Editable?) {
        when (variant) {
            0 -> {
                owner.validateTimeInFuture()
                // Variant 0 edits the middle part, so "12", "05" and "34" from the first, edited
                // and second fields join as "12/05/34".
                val value = "${firstField.text}/$editable/${(secondField as EditText).text}"
                owner.showAvailableCount(value, listener, question.id)
                owner.viewModel.setAnswer(question, value)
                // Emptying the middle part moves the cursor to the end of the first field, so
                // deleting carries on backwards; reaching two characters jumps forward.
                if (editable != null && editable.length == 0) {
                    firstField.setSelection(firstField.length())
                    firstField.requestFocus()
                }
                if (editable != null && editable.length == 2) {
                    secondField.requestFocus()
                }
            }

            1 -> {
                owner.validateTimeInFuture()
                // Variant 1 edits the first part, and the field passed as first holds the middle
                // part.
                val value = "$editable/${firstField.text}/${(secondField as EditText).text}"
                owner.showAvailableCount(value, listener, question.id)
                owner.viewModel.setAnswer(question, value)
                if (editable != null && editable.length == 2) {
                    firstField.requestFocus()
                }
            }

            2 -> {
                owner.validateTimeInFuture()
                val value =
                    "${firstField.text}/${(secondField as EditText).text}/$editable"
                owner.showAvailableCount(value, listener, question.id)
                owner.viewModel.setAnswer(question, value)
                // Emptying the last part steps back to the end of the second field; this variant
                // has no forward jump.
                if (editable != null && editable.length == 0) {
                    secondField.setSelection(secondField.length())
                    secondField.requestFocus()
                }
            }

            else -> {}
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (variant == 3) {
            val holder = secondField as FormViewHolder
            CommonUtils.formatPhoneNumber(firstField, before)
            val value = s.toString()
            owner.viewModel.setAnswer(question, value)
            if (listener.formQuestionErrorLayout.getVisibility() == View.VISIBLE) {
                val valid = s.toString()
                if (AppUtilities.isValidPhone(valid)) {
                    owner.resetColors(holder)
                }
            }
        }
    }
}
