package app.form

import android.view.View
import android.widget.EditText
import com.talderix.dravivio.utilities.AppUtilities

/**
 * Focus listener that validates email or phone format when the field is left.
 * Shows an error via [FormController.showError] using the [MapViewHolder]'s
 * validator.
 */
internal class ValidatingFocusListener(
    private val editText: EditText,
    private val holder: MapViewHolder,
    private val host: FormController,
    private val mode: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Validation runs only when the field loses focus. Blank values are skipped, so an empty
        // field is never flagged.
        if (hasFocus) return
        val value = editText.text
        if (value.isBlank()) return

        // Any mode other than EMAIL, not only PHONE, is checked as a phone number.
        when (mode) {
            EMAIL -> if (!AppUtilities.isValidEmail(editText.text.toString())) {
                host.showError("Please Enter Valid Email Address!", holder)
            }
            else -> if (!AppUtilities.isValidPhone(editText.text.toString())) {
                host.showError("Please Enter Valid Phone Number!", holder)
            }
        }
    }

    companion object {
        const val EMAIL = 0
        const val PHONE = 1
    }
}
