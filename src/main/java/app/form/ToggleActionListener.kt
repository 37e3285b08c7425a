/*
 * Forwards each toggle change to the owner's multi-select handling, with the question and binding
 * it was built for. It passes both the state as "true"/"false" text and the raw Boolean.
 */
package app.form

import android.widget.CompoundButton
import app.ui.binding.VehicleFormBinding
import com.talderix.dravivio.models.FormQuestion

class ToggleActionListener(
    private val owner: FormController,
    private val question: FormQuestion,
    private val binding: VehicleFormBinding
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(toggle: CompoundButton, isChecked: Boolean) {
        val value = if (isChecked) "true" else "false"
        owner.setMultiSelectState(value, question, binding, isChecked)
    }

}
