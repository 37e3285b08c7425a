/*
 * Stores the toggle's new state directly as the question's answer, as the text "true" or "false",
 * with no other view update.
 */
package app.form

import android.widget.CompoundButton
import com.talderix.dravivio.models.FormQuestion

class ToggleValueListener(
    private val owner: FormController,
    private val question: FormQuestion
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        owner.viewModel.setAnswer(question, isChecked.toString())
    }
}
