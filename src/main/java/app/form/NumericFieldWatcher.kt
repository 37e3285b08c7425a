/*
 * Watches form text fields in one of two modes, picked by which public constructor is used.
 * Passing a MapViewHolder gives mode 1, which stores each edit and resets the error colours once
 * the text is a valid email. Passing a string reference gives mode 0, which stores numeric input.
 * In mode 0 a LengthIncrements question is limited to digits: the previous answer is copied into
 * the reference, and text with other characters is rewritten in the field and reported with a
 * toast instead of being stored.
 */
package app.form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.ui.binding.VehicleFormBinding
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.QuestionType
import kotlin.jvm.internal.Ref
import java.util.regex.Matcher
import java.util.regex.Pattern
import com.talderix.dravivio.utilities.AppUtilities

/**
 * The holder is kept untyped and cast back according to mode, so the mode and the holder type must
 * match as the public constructors pair them.
 */
class NumericFieldWatcher private constructor(
    private val mode: Int,
    private val host: FormController,
    private val question: FormQuestion,
    private val binding: VehicleFormBinding,
    private val viewHolder: Any
): TextWatcher {

    constructor(
        host: FormController,
        question: FormQuestion,
        binding: VehicleFormBinding,
        viewHolder: MapViewHolder
    ): this(1, host, question, binding, viewHolder)

    constructor(
        question: FormQuestion,
        host: FormController,
        viewHolder: Ref.ObjectRef<String?>,
        binding: VehicleFormBinding
    ): this(0, host, question, binding, viewHolder)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when(mode) {
            1 -> { }
            0 -> {  }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when(mode) {
            1 -> {
                (viewHolder as MapViewHolder).also {
                    host.viewModel.setAnswer(question, s.toString())
                    // Colours are reset only while the error layout is showing.
                    binding.formQuestionErrorLayout.takeIf { view -> view.visibility == View.VISIBLE }?.also { layout ->
                        if(AppUtilities.isValidEmail(s.toString())) host.resetColors(it)
                    }
                }
            }
            0 -> {
                // Also proceeds when text from the start was deleted (start 0, before at least 1),
                // so clearing the field still stores the empty text.
                if((s != null && s.isNotEmpty()) || (before >= 1 && start == 0)) {
                    if (question.qType != QuestionType.LengthIncrements) {
                        host.viewModel.setAnswer(question, s.toString())
                    } else {
                        (viewHolder as Ref.ObjectRef<String?>).element = question.answer
                        var numberOnly: String? = null

                        s?.run {
                            s.toString().also { formText ->
                                val r = Pattern.compile("\\D")
                                val m: Matcher = r.matcher(formText)
                                numberOnly  = m.replaceAll("")
                            }
                        }

                        // A mismatch means the text had other characters. The field is set to the
                        // digits-only form with the cursor at the end, and nothing is stored on
                        // this call.
                        if (numberOnly != s.toString()) {
                            (binding.infoBinding.editText as EditText).run {
                                this.setText(numberOnly)
                                this.setSelection(this.text.length)
                            }
                            Toast.makeText(
                                binding.root.context,
                                "Only whole number values allowed in this field",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            host.viewModel.setAnswer(question, numberOnly)
                        }
                    }
                } else if(s == null) {
                    // Empty text that is not a deletion from the start stores nothing; only null
                    // text clears the answer.
                    host.viewModel.setAnswer(question, null)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when(mode) {
            1 -> {}
            0 -> {}
        }
    }
}
