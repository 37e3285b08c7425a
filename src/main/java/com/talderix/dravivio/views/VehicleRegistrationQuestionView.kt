/*
 * Builds a vehicle form inside a ConstraintLayout. The user either picks one of a customer's
 * vehicles or enters type, make, state, color, model, plate and year, and the form is filled from
 * a CustomerWMAVehicles record. Callers set vehicleList or vehicleInfo and isRegistrant, and may
 * call setInitialValue, before populateForm, because populateForm reads them to build the vehicle
 * options and to decide whether the submit button shows. populateForm attaches listeners and text
 * watchers that receive this view plus an index, so shared handlers can tell the fields apart.
 * vehicleLiveData carries the chosen vehicle to the callback registered through observeVehicle,
 * and clearFields empties the entry fields.
 */
package com.talderix.dravivio.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import app.events.search.CustomerWmaInfo
import app.events.search.SelectionListener

import app.ui.binding.FormBinding

import app.dravivio.ui.FocusOnClickListener
import app.dravivio.ui.VehicleSpinnerSelectListener
import app.dravivio.ui.VehicleFieldWatcher
import app.dravivio.ui.VehicleTextWatcher

import com.talderix.dravivio.models.CodeTableType
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.CustomerWMAVehicles
import com.talderix.dravivio.models.FormInformation
import com.talderix.dravivio.models.FormQuestion
import app.ui.adapters.CodeTableAdapter

import java.util.ArrayList

class VehicleRegistrationQuestionView(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {

    val binding: FormBinding
    @JvmField
    val vehicleLiveData = MutableLiveData<CustomerWMAVehicles?>(null)
    var vehicleInfo: CustomerWmaInfo? = null
    /**
     * Held as Any, but populateForm casts it to a list of CustomerWMAVehicles and prefers it over
     * vehicleInfo's vehicles when building the first spinner.
     */
    var vehicleList: Any? = null

    /**
     * One of the three conditions populateForm checks before showing the submit button.
     */
    var isRegistrant: Boolean = false
    var selectedVehicle: CustomerWMAVehicles? = null
    var hasChanges: Boolean = false

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this view makes the inflated form's widgets children of it, reachable
        // through binding.
        binding = FormBinding.inflate(inflater, this, true)
    }

    fun observeVehicle(owner: LifecycleOwner?, callback: ((CustomerWMAVehicles?) -> Unit)?) {
        if (owner != null) {
            // Removing this owner's observers first means a repeat call with the same owner
            // replaces the earlier callback instead of adding a second one; a null owner registers
            // nothing.
            vehicleLiveData.removeObservers(owner)
            vehicleLiveData.observe(owner) {
                callback?.invoke(it)
            }
        }
    }

    fun setInitialValue(value: CustomerWMAVehicles?){
        // Observers registered through observeVehicle receive this value, and populateForm uses it
        // to decide submit visibility.
        vehicleLiveData.value = value
    }

    /**
     * The spinners go back to position 0 and the texts become empty; text watchers that
     * populateForm added will see these changes, and firstSpinner is left as it is.
     */
    fun clearFields() {
        binding.apply {
            fifthInput.setText("")
            thirdInput.setText("")
            secondSpinner.setSelection(0)
            thirdSpinner.setSelection(0)
            fourthSpinner.setSelection(0)
            fifthSpinner.setSelection(0)
            firstInput.setText("")
            secondInput.setText("")
        }
    }

    fun populateForm(
        formInfo: FormInformation,
        question: FormQuestion?,
        vehicle: CustomerWMAVehicles?
    ) {
        binding.apply {
            // Shown only when isRegistrant is true, the live vehicle's id equals DEFAULT_VALUE (0)
            // and its registeringCustomerID matches vehicleInfo's customerId; with no live
            // vehicle, null == 0 is false, so the button is GONE.
            val submitVisibility =
                if (isRegistrant && vehicleLiveData.value?.id == DEFAULT_VALUE && vehicleLiveData.value?.registeringCustomerID == vehicleInfo?.customerId) View.VISIBLE else View.GONE
            submitButton.visibility = submitVisibility
            submitButton.setOnClickListener { }

            secondLabel.visibility = View.INVISIBLE

            //Populates the Select a Vehicle Spinner with the Customers Vehicles
            var vehicleOptions: ArrayList<CodeTableValue>? =
                vehicleList?.let { toCodeTableValues(it as List<CustomerWMAVehicles>) }
            // Falls back to vehicleInfo's vehicles; if both sources are null, vehicleOptions stays
            // null and the spinner gets a null adapter.
            if (vehicleOptions == null) {
                vehicleOptions =
                    vehicleInfo?.vehicles?.let { toCodeTableValues(it as List<CustomerWMAVehicles>) }
            }
            // Both entries are inserted at index 0, so the final order is "Select One", then
            // "Register New Vehicle", then the vehicles; two vehicles give four rows with the
            // vehicles at 2 and 3.
            vehicleOptions?.add(0, CodeTableValue("Register New Vehicle", "createVehicle"))
            vehicleOptions?.add(0, CodeTableValue("Select One"))

            val codeTableAdapter =
                vehicleOptions?.let { it1 -> CodeTableAdapter(it1, root.context) }
            // Preselection runs only for a non-null vehicle for which isNotEmpty returns true.
            val hasOptions = vehicle != null && vehicle.isNotEmpty()
            firstSpinner.adapter = codeTableAdapter
            if (vehicle != null && hasOptions) {
                val selectedVehicle =
                    vehicleOptions?.indexOfFirst { it.valueId == vehicle.ID }
                // A matching ID selects that row. Any other result selects row 1, "Register New
                // Vehicle". The adapter's selectedIndex is kept equal to the spinner's selection.
                if (selectedVehicle != null && selectedVehicle != -1) {
                    firstSpinner.setSelection(selectedVehicle)
                    codeTableAdapter?.let { adapt -> adapt.selectedIndex = selectedVehicle }
                } else {
                    firstSpinner.setSelection(1)
                    codeTableAdapter?.let { it.selectedIndex = 1 }
                }
            }
            // The last argument identifies the spinner to the shared listener: 0 for vehicle, 1
            // type, 2 state, 3 color.
            firstSpinner.onItemSelectedListener =
                VehicleSpinnerSelectListener(firstSpinner, this@VehicleRegistrationQuestionView, 0)
            // Type Spinner
            var colorAnswers =
                question?.let { formInfo.getAnswersFromCodeTable(it, CodeTableType.Equipment_Types, "Type") }
            // Without a question, the type spinner gets an empty list rather than a null adapter;
            // the make, state and color blocks below do the same.
            if (colorAnswers == null) {
                colorAnswers = arrayListOf()
            }
            fifthSpinner.adapter = CodeTableAdapter(colorAnswers, root.context)
            fifthSpinner.onItemSelectedListener =
                VehicleSpinnerSelectListener(fifthSpinner, this@VehicleRegistrationQuestionView, 1)
            // Matches the Equipment_Types value id against equipmentTypeID as a string; with no
            // match the spinner keeps its default position.
            var selectedBcsColor =
                if (vehicle?.equipmentTypeID != null) colorAnswers.indexOfFirst { it.valueId == vehicle.equipmentTypeID.toString() } else null
            if (selectedBcsColor != null && selectedBcsColor != -1) {
                fifthSpinner.setSelection(selectedBcsColor)
                (fifthSpinner.adapter as CodeTableAdapter).selectedIndex = selectedBcsColor
            }

            // Make Spinner
            var makeAnswers =
                question?.let { formInfo.getAnswersFromCodeTable(it, CodeTableType.Vehicle_Make_Types, "Make") }
            if (makeAnswers == null) {
                makeAnswers = arrayListOf()
            }
            thirdSpinner.adapter = CodeTableAdapter(makeAnswers, root.context)
            // The make spinner uses SelectionListener, which receives the vehicle itself rather
            // than an index.
            thirdSpinner.onItemSelectedListener =
                SelectionListener(thirdSpinner, vehicle, this@VehicleRegistrationQuestionView)
            // Make is matched by display text. A make missing from the table but non-empty falls
            // back to the "Other" row, for example a free-typed make. An empty make with no match
            // leaves the spinner unchanged.
            var selectedMake =
                if (vehicle?.make != null) makeAnswers.indexOfFirst { it.desc == vehicle.make.toString() } else null
            if (selectedMake != null && selectedMake != -1) {
                thirdSpinner.setSelection(selectedMake)
                (thirdSpinner.adapter as CodeTableAdapter).selectedIndex = selectedMake
            } else if (!vehicle?.make.isNullOrEmpty()) {
                selectedMake = makeAnswers.indexOfFirst { it.desc == "Other" }
                if (selectedMake != -1) {
                    thirdSpinner.setSelection(selectedMake)
                    (thirdSpinner.adapter as CodeTableAdapter).selectedIndex = selectedMake
                }
            }

            // State Spinner
            var stateAnswers =
                question?.let { formInfo.getAnswersFromCodeTable(it, CodeTableType.FIPS_State_Codes, "State") }
            if (stateAnswers == null) {
                stateAnswers = arrayListOf()
            }
            fourthSpinner.adapter = CodeTableAdapter(stateAnswers, root.context)
            fourthSpinner.onItemSelectedListener =
                VehicleSpinnerSelectListener(fourthSpinner, this@VehicleRegistrationQuestionView, 2)
            // State is matched on plateStateID against the code table's value ids.
            val selectedState =
                if (vehicle?.plateStateID != null) stateAnswers.indexOfFirst { it.valueId == vehicle.plateStateID.toString() } else null
            if (selectedState != null && selectedState != -1) {
                fourthSpinner.setSelection(selectedState)
                (fourthSpinner.adapter as CodeTableAdapter).selectedIndex = selectedState
            }

            // Color Spinner
            var colAnswers =
                question?.let { formInfo.getAnswersFromCodeTable(it, CodeTableType.Colors_Types, "Color") }
            if (colAnswers == null) {
                colAnswers = arrayListOf()
            }
            secondSpinner.adapter = CodeTableAdapter(colAnswers, root.context)
            secondSpinner.onItemSelectedListener =
                VehicleSpinnerSelectListener(secondSpinner, this@VehicleRegistrationQuestionView, 3)
            var selectedColor =
                if (vehicle?.color != null) colAnswers.indexOfFirst { it.desc == (if (vehicle.color == "Grey") "Gray" else vehicle.color) } else null
            if (selectedColor != null && selectedColor != -1) {
                secondSpinner.setSelection(selectedColor)
                (secondSpinner.adapter as CodeTableAdapter).selectedIndex = selectedColor
            }

            vehicle?.model?.let { model -> thirdInput.setText(model) }
            // OR-ing keeps the existing input type bits and adds word capitalisation; setSelection
            // then puts the cursor after any prefilled text.
            thirdInput.inputType =
                thirdInput.inputType or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            thirdInput.setSelection(thirdInput.length())
            thirdInput.addTextChangedListener(VehicleFieldWatcher(this@VehicleRegistrationQuestionView, 0))
            thirdInput.setOnClickListener(FocusOnClickListener(thirdInput, 0))

            // The free-text make goes into firstInput only when additionalDescriptionUsed is set
            // and the make is not "Other", matching the make spinner's fallback to the "Other"
            // row.
            if (vehicle != null && vehicle.additionalDescriptionUsed && vehicle.make != "Other") {
                vehicle.make?.let { make -> firstInput.setText(make) }
            }
            firstInput.inputType =
                firstInput.inputType or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            firstInput.setSelection(firstInput.length())
            firstInput.addTextChangedListener(VehicleFieldWatcher(this@VehicleRegistrationQuestionView, 1))
            firstInput.setOnClickListener(FocusOnClickListener(firstInput, 1))

            vehicle?.plateNumber?.let { plateNumber -> secondInput.setText(plateNumber) }
            // Appends AllCaps to the existing filters, so typed plate letters become upper case.
            secondInput.filters += InputFilter.AllCaps()
            secondInput.setSelection(secondInput.length())
            secondInput.addTextChangedListener(VehicleTextWatcher(DEFAULT_VALUE, secondInput, this@VehicleRegistrationQuestionView))
            secondInput.setOnClickListener(FocusOnClickListener(secondInput, 2))

            vehicle?.year?.let { year -> fifthInput.setText(year) }
            fifthInput.setSelection(fifthInput.length())
            fifthInput.addTextChangedListener(VehicleFieldWatcher(this@VehicleRegistrationQuestionView, 2))
        }
    }

    companion object{
        /**
         * The id the live vehicle must have for the submit button to show.
         */
        const val DEFAULT_VALUE = 0
        /**
         * Each label reads "make model - plate" with the vehicle's ID as the value id; make "A",
         * model "B" and plate "X1" give "A B - X1", a null field appears as "null" through the
         * string template, and an empty list gives an empty result.
         */
        fun toCodeTableValues(vehicles: List<CustomerWMAVehicles>): ArrayList<CodeTableValue> {
            var vehicleSpinnerValues = ArrayList<CodeTableValue>()
            vehicles.forEach { v ->
                vehicleSpinnerValues.add(
                    CodeTableValue(
                        "${v.make} ${v.model} - ${v.plateNumber}",
                        v.ID
                    )
                )

            }
            return vehicleSpinnerValues
        }
    }
}
