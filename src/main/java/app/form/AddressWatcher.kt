/*
 * Routes each edit of a form text field to one answer update, chosen by the integer mode fixed at
 * construction. Mode 0 stores the text itself. Modes 1 to 4 hand the text to AddressFields,
 * together with the question's current answer and the matching address part. Modes 5 and 6 write a
 * harvest tag property through FormController. afterTextChanged stores the text only for modes
 * outside 0 to 6.
 */
package app.form

import android.text.Editable
import android.text.TextWatcher
import com.talderix.dravivio.models.AddressFields
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.HarvestTagBusinessPin

class AddressWatcher(
    private val host: FormController,
    private val question: FormQuestion,
    private val mode: Int
): TextWatcher {

    /**
     * Same as the primary constructor, with the first two arguments swapped.
     */
    constructor(
        question: FormQuestion,
        host: FormController,
        mode: Int
    ): this(host, question, mode)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                // Empty text becomes null, so clearing the field clears the stored answer rather
                // than saving an empty string.
                val newText = if(s?.length!! > 0) {
                    s.toString()
                } else {
                    null
                }
                host.viewModel.setAnswer(question, newText)
            }
            // The listener index is always one less than the mode, so mode 4, the zip code, passes
            // index 3.
            1 -> AddressFields.addressChangedFunction(
                question.answer,
                s.toString(),
                AddressFields.AddressField.ADDRESS1,
                AddressSelectListener(host, question, 0)
            )
            2 -> AddressFields.addressChangedFunction(
                question.answer,
                s.toString(),
                AddressFields.AddressField.ADDRESS2,
                AddressSelectListener(host, question, 1)
            )
            3 -> AddressFields.addressChangedFunction(
                question.answer,
                s.toString(),
                AddressFields.AddressField.CITY,
                AddressSelectListener(host, question, 2)
            )
            4 -> AddressFields.addressChangedFunction(
                question.answer,
                s.toString(),
                AddressFields.AddressField.ZIPCODE,
                AddressSelectListener(host, question, 3)
            )
            5 -> FormController.updateHarvestPin(host, s, question, HarvestTagBusinessPin.PropertyName.TagNumber)
            6 -> FormController.updateHarvestPin(host, s, question, HarvestTagBusinessPin.PropertyName.BusinessPin)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when(mode) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {}
            5 -> {}
            6 -> {}
            else ->  host.viewModel.setAnswer(question, "$s")
        }
    }
}
