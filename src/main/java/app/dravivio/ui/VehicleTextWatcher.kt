package app.dravivio.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import app.legend.AttachmentAdapter
import com.talderix.dravivio.R
import com.talderix.dravivio.models.CustomerWMAVehicles
import com.talderix.dravivio.models.VehicleField
import com.talderix.dravivio.views.VehicleRegistrationQuestionView
import java.util.regex.Pattern

class VehicleTextWatcher(val watcherType: Int, val target: Any?, val owner: Any?) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // For type 0, target is an EditText and owner a VehicleRegistrationQuestionView. For any
        // other type, target is an attachment key and owner an AttachmentAdapter.
        when (this.watcherType) {
            0 -> this.onCharsChanged(start, before, count, s)
            else -> this.formatEditable(s)
        }
    }

    private fun onCharsChanged(start: Int, before: Int, count: Int, s: CharSequence?) {
        val vehicleRegistrationQuestionView = this.owner as VehicleRegistrationQuestionView
        val editText = this.target as EditText
        val sequence = s

        // Vérification la validité de l'entrée de l'utilisateur
        val regex = editText.context.getString(R.string.plate_number_pattern_regex)

        val pattern = Pattern.compile(regex)

        // Null text, or text that fully matches plate_number_pattern_regex, is accepted. Only
        // non-empty accepted text updates the plate number.
        if (sequence == null || pattern.matcher(sequence).matches()) {
            // Modification du LiveData
            if (s != null && s.length > 0) {
                // Récupération du LiveData de véhicule à jour
                val vehicleLiveData = vehicleRegistrationQuestionView.vehicleLiveData
                val deepCopy = (vehicleLiveData.value as CustomerWMAVehicles?)?.clone()

                // Modification du numéro de plaque du véhicule dans le LiveData
                deepCopy?.setProperty(s.toString(), VehicleField.PlateNum)
                vehicleLiveData.value = deepCopy
            }
        }
        else {
            // Substitution de l'ancien texte par un texte corrigé
            if (sequence.length > 0) {
                val secondInput = vehicleRegistrationQuestionView.binding.secondInput
                val context = editText.context

                // position du caractère à supprimer
                val index = Math.max(0, sequence.length - 1)

                val startIndex = 0
                val endIndex = minOf(sequence.length, index)

                val replacedText = sequence.subSequence(startIndex, endIndex)

                secondInput.setText(replacedText)
                // Puts the cursor at the end of the shortened text.
                secondInput.setSelection(replacedText.length)

                // ----- Affichage d'un toast d'information -----
                Toast.makeText(context, "Illegal License Plate Character Entered", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun formatEditable(s: CharSequence?) {
        val attachmentKey = this.target as String?

        if (attachmentKey != null) {
            val attachmentAdapter = this.owner as AttachmentAdapter

            // Stores the text under attachmentKey. A null s is stored as the string "null".
            // The fields are keyed by their entry; the watcher knows the field's name.
            attachmentAdapter.viewModel.fieldValues.keys.firstOrNull { it.name == attachmentKey }
                ?.let { attachmentAdapter.viewModel.fieldValues[it] = s.toString() }
        }
    }
}
