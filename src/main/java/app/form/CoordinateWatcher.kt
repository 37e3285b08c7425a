/*
 * Watches a coordinate text field and reacts according to its mode. Mode 4, the default of the
 * secondary constructor, and any other mode outside 0 to 3 store the raw text as the question's
 * answer while it changes. Modes 0 to 3 wait until the edit is done and pass the text to
 * FormController.updateLocation, as a latitude for 0 and 2 or a longitude for 1 and 3.
 */
package app.form

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.talderix.dravivio.models.FormLocation
import com.talderix.dravivio.models.FormQuestion

class CoordinateWatcher(
    private val host: FormController,
    private val editText: EditText,
    private val question: FormQuestion,
    private val mode: Int
): TextWatcher {

    constructor(
        editText: EditText,
        host: FormController,
        question: FormQuestion
    ): this(host, editText, question, 4)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when(mode) {
            4 -> {  }
            3 -> { }
            2 -> { }
            1 -> { }
            0 -> {  }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when(mode) {
            3 -> { }
            2 -> { }
            1 -> { }
            0 -> {  }
            else -> {
                // Tests the field's own current text, so an emptied field keeps its previous
                // answer instead of storing an empty one.
                if(editText.text.toString() != "") {
                    host.viewModel.setAnswer(question, "$s")
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when(mode) {
            2 -> FormController.updateLocation(host, editText, question, s.toString(), FormLocation.CoordinateAxis.LATITUDE)
            3 -> FormController.updateLocation(host, editText, question, s.toString(), FormLocation.CoordinateAxis.LONGITUDE)
            0 -> FormController.updateLocation(host, editText, question, s.toString(), FormLocation.CoordinateAxis.LATITUDE)
            1 -> FormController.updateLocation(host, editText, question, s.toString(), FormLocation.CoordinateAxis.LONGITUDE)
        }
    }
}
