/*
 * Stores edits of a destination field as an additional form answer at the given position. The mode
 * picks the key: 1 gives the city, 0 the second address line, and any other mode the zip code.
 */
package app.form

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class DestinationFieldWatcher(
    private val editText: EditText,
    private val host: FormController,
    private val position: Int,
    private val mode: Int
): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when(mode) {
            2 -> {  }
            1 -> {  }
            0 -> {  }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when(mode) {
            1 -> {
                // Empty text is never stored, so deleting all characters leaves whatever value was
                // already saved under that key.
                if(editText.text.toString() != "") {
                    host.viewModel.putAdditionalFormAnswer(position, "DestinationCity", s.toString())
                }
            }
            0 -> {
                if(editText.text.toString() != "") {
                    host.viewModel.putAdditionalFormAnswer(position, "DestinationAddress2", s.toString())
                }
            }
            else -> {
                // For example, mode 2 lands here and writes the zip code.
                if(editText.text.toString() != "") {
                    host.viewModel.putAdditionalFormAnswer(position, "DestinationZipCode1", s.toString())
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when(mode) {
            1 -> { }
            0 -> { }
        }
    }
}
