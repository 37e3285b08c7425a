/*
 * Reacts to selections in four vehicle spinners of a VehicleRegistrationQuestionView, with
 * listenerType choosing which: 0 the vehicle choice, 1 plate type, 2 plate state, any other value
 * colour. Each handler first writes the position into the spinner's CodeTableAdapter as
 * selectedIndex and only then reads the matching id or description, so that order must be kept.
 * Field handlers edit a clone() of the vehicle in vehicleLiveData and assign the clone back,
 * giving observers a new value. The vehicle handler also shows or hides the binding's vehicleForm
 * and submitButton.
 */
package app.dravivio.ui

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.talderix.dravivio.models.CustomerWMAVehicles
import com.talderix.dravivio.models.VehicleField
import app.ui.adapters.CodeTableAdapter
import com.talderix.dravivio.views.VehicleRegistrationQuestionView

class VehicleSpinnerSelectListener(
    val spinner: Spinner,
    val questionView: VehicleRegistrationQuestionView,
    val listenerType: Int
) : AdapterView.OnItemSelectedListener {

    /**
     * Dispatch by listenerType, fixed at construction; one class serves all four spinners.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (this.listenerType) {
            0 -> this.onVehicleSpinnerSelected(position)
            1 -> this.onPlateTypeSelected(position)
            2 -> this.onPlateStateSelected(position)
            else -> this.onColorSelected(position)
        }
    }

    /**
     * Clearing the selection changes nothing.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Finds the chosen vehicle by matching selectedValueId against each vehicle's ID, taking the
     * list from vehicleList or, when that is null, from vehicleInfo.vehicles. Four outcomes
     * follow: a found vehicle with non-zero id, a found vehicle with id 0, the "createVehicle"
     * entry, or anything else.
     */
    private fun onVehicleSpinnerSelected(position: Int) {
        val spinnerAdapter = this.spinner.adapter
        (spinnerAdapter as CodeTableAdapter).selectedIndex = position

        // Récupération de l'id du codeTableValue associé à la valeur selectionnée
        val selectedValueId = (this.spinner.adapter as CodeTableAdapter).selectedValueId

        val vehicleLiveData = this.questionView.vehicleLiveData
        val viewBinding = this.questionView.binding

        val vehicleList = this.questionView.vehicleList

        @Suppress("UNCHECKED_CAST")
        var vehicleListOrVehicleInfo = vehicleList as List<CustomerWMAVehicles>?
        if (vehicleList == null) {
            val vehicleInfo = this.questionView.vehicleInfo
            vehicleListOrVehicleInfo = vehicleInfo?.vehicles
        }

        // No list or no match leaves vehicle null, which sends control to the createVehicle check
        // or to the final hiding branch.
        val vehicle = vehicleListOrVehicleInfo?.find { it.ID == selectedValueId }

        // A non-zero id is treated as a saved vehicle, so the form and submit button are hidden.
        if (vehicle != null && vehicle.id != 0) {
            // Vehicule enregistré : formulaire masqué
            viewBinding.submitButton.visibility = View.GONE
            viewBinding.vehicleForm.visibility = View.GONE

            val clonedVehicle = vehicle.clone()

            val vehicleInfo = this.questionView.vehicleInfo
            // The save flag is decided by the clone's own customerID before it is overwritten
            // below; e.g. customerID 7 against customerId 9 clears save, while 9 against 9 keeps
            // the cloned flag.
            if (vehicleInfo == null || clonedVehicle.customerID != vehicleInfo.customerId) {
                clonedVehicle.save = false
            }

            val vehicleInfo2 = this.questionView.vehicleInfo
            if (vehicleInfo2 != null) {
                // The clone is then moved to the current customer and name, whatever its save flag
                // became.
                clonedVehicle.customerID = vehicleInfo2.customerId
            }

            val vehicleName = this.questionView.vehicleInfo?.name
            if (vehicleName != null) {
                clonedVehicle.customerName = vehicleName
            }

            // Modification du vehicule sélectionné
            vehicleLiveData.value = clonedVehicle
        }
        else if (vehicle != null) {
            val vehicleInfo = this.questionView.vehicleInfo
            // Id 0: the form is shown only if the current customer is the registering one, and the
            // submit button also needs isRegistrant.
            if (vehicleInfo != null && vehicle.registeringCustomerID == vehicleInfo.customerId) {
                viewBinding.vehicleForm.visibility = View.VISIBLE

                // Modification autorisées si le client a enregistré le véhicule
                if (this.questionView.isRegistrant) {
                    viewBinding.submitButton.visibility = View.VISIBLE
                }
            }

            val clonedVehicle = vehicle.clone()

            val vehicleInfo2 = this.questionView.vehicleInfo
            if (vehicleInfo2 == null || clonedVehicle.customerID != vehicleInfo2.customerId) {
                clonedVehicle.save = false
            }

            val vehicleInfo3 = this.questionView.vehicleInfo
            // Runs after the clearing step and overrides it: registeringCustomerID 9, customerID 7
            // and customerId 9 first clear save, then set it back to true.
            if (vehicleInfo3 != null && clonedVehicle.registeringCustomerID == vehicleInfo3.customerId) {
                clonedVehicle.save = true
            }

            val vehicleInfo4 = this.questionView.vehicleInfo
            if (vehicleInfo4 != null) {
                clonedVehicle.customerID = vehicleInfo4.customerId
            }

            val vehicleName = this.questionView.vehicleInfo?.name
            if (vehicleName != null) {
                clonedVehicle.customerName = vehicleName
            }

            // Modification du vehicule sélectionné
            vehicleLiveData.value = clonedVehicle
        }
        else if (selectedValueId == "createVehicle") {
            viewBinding.vehicleForm.visibility = View.VISIBLE

            // Un nouveau véhicule déjà en cours de saisie est conservé
            val currentVehicle = vehicleLiveData.value as CustomerWMAVehicles?
            if (currentVehicle == null || currentVehicle.isNotEmpty()) {
                // With the check above, this returns early only when the LiveData holds a
                // non-null, non-empty vehicle with id 0, keeping a new vehicle already being
                // typed. A null value falls through, and a fresh vehicle is made.
                val currentVehicle2 = vehicleLiveData.value as CustomerWMAVehicles?
                if (currentVehicle2 != null && currentVehicle2.id == 0) {
                    return
                }
            }

            // Reached only when no in-progress vehicle is kept.
            this.questionView.clearFields()

            if (this.questionView.isRegistrant) {
                viewBinding.submitButton.visibility = View.VISIBLE
            }

            val vehicleInfo = this.questionView.vehicleInfo
            // The new vehicle is owned and registered by the current customer. Without vehicleInfo
            // it is null, and null is written to both selectedVehicle and the LiveData.
            val newVehicle = if (vehicleInfo != null) {
                val customerId = vehicleInfo.customerId

                CustomerWMAVehicles().apply {
                    customerID = customerId
                    customerName = vehicleInfo.name
                    registeringCustomerID = customerId
                }
            }
            else {
                null
            }

            // Modification du vehicule sélectionné
            this.questionView.selectedVehicle = newVehicle
            // Set whenever this branch passes the early return, even when newVehicle is null.
            this.questionView.hasChanges = true
            vehicleLiveData.value = newVehicle
        }
        else {
            // An id that matches no vehicle and is not "createVehicle" hides both views and leaves
            // the LiveData unchanged.
            viewBinding.submitButton.visibility = View.GONE
            viewBinding.vehicleForm.visibility = View.GONE
        }
    }

    /**
     * Writes the chosen plate type into a clone of the current vehicle.
     */
    private fun onPlateTypeSelected(position: Int) {
        // Récupération de la position de la nouvelle vue
        (this.spinner.adapter as CodeTableAdapter).selectedIndex = position

        // Récupération de l'id du codeTableValue associé à la valeur selectionnée
        val selectedValueId = (this.spinner.adapter as CodeTableAdapter).selectedValueId

        // Position 0 and an empty id are ignored, so the first entry never writes to the vehicle.
        if (selectedValueId != "" && position != 0) {
            // Récupération du LiveData de véhicule à jour
            val vehicleLiveData = this.questionView.vehicleLiveData
            // A null current vehicle gives a null clone, ?. skips setProperty, and null is
            // assigned back.
            val deepCopy = (vehicleLiveData.value as CustomerWMAVehicles?)?.clone()

            // Modification du type de plaque du véhicule
            deepCopy?.setProperty(selectedValueId, VehicleField.Type)

            // Modification du vehicule sélectionné
            vehicleLiveData.value = deepCopy
        }
    }

    /**
     * Same steps as onPlateTypeSelected, but writes VehicleField.PlateState.
     */
    private fun onPlateStateSelected(position: Int) {
        (this.spinner.adapter as CodeTableAdapter).selectedIndex = position

        // Récupération de l'id du codeTableValue associé à la valeur selectionnée
        val selectedValueId = (this.spinner.adapter as CodeTableAdapter).selectedValueId

        if (selectedValueId != "" && position != 0) {
            // Récupération du LiveData de véhicule à jour
            val vehicleLiveData = this.questionView.vehicleLiveData
            val deepCopy = (vehicleLiveData.value as CustomerWMAVehicles?)?.clone()

            // Modification de l'état de la plaque du véhicule
            deepCopy?.setProperty(selectedValueId, VehicleField.PlateState)

            // Modification du vehicule sélectionné
            vehicleLiveData.value = deepCopy
        }
    }

    /**
     * Unlike the other field handlers, uses the desc of values at the selectedIndex just set,
     * rather than selectedValueId; position 0 or an empty desc is ignored.
     */
    private fun onColorSelected(position: Int) {
        (spinner.adapter as CodeTableAdapter).selectedIndex = position

        // Récupération de la description de la valeur sélectionnée
        val codeTableAdapter = (this.spinner.adapter as CodeTableAdapter)
        val selectedValueId = codeTableAdapter.values[codeTableAdapter.selectedIndex].desc

        if (selectedValueId != "" && position != 0) {
            // Récupération du LiveData de véhicule à jour
            val vehicleLiveData = questionView.vehicleLiveData

            // Création d'un clone du véhcule actuellement sélectionné
            val deepCopy = (vehicleLiveData.value as CustomerWMAVehicles?)?.clone()

            // Modification des caractéristiques du véhicule liées à la couleur dans le LiveData
            deepCopy?.setProperty(selectedValueId, VehicleField.Color)

            vehicleLiveData.value = deepCopy
        }
    }
}
