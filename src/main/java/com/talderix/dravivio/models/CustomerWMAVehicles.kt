package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.CustomerWMAVehiclesList
import io.realm.kotlin.types.RealmObject
import java.io.Serializable

open class CustomerWMAVehicles : RealmObject, Serializable, Cloneable {
    @SerializedName("AdditionalDescription")
    var additionalDescription: String? = null

    @SerializedName("Model")
    var model: String = ""

    @SerializedName("PlateNumber")
    var plateNumber: String = ""

    @SerializedName("PlateStateID")
    var plateStateID: String = ""

    @SerializedName("Make")
    var make: String = ""

    @SerializedName("CustomerID")
    var customerID: Int = 0

    @SerializedName("CustomerName")
    var customerName: String = ""

    @SerializedName("EquipmentTypeID")
    var equipmentTypeID: Int? = null

    @SerializedName("Color")
    var color: String = ""

    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("AdditionalDescriptionUsed")
    var additionalDescriptionUsed: Boolean = false

    @SerializedName("RegisteringCustomerID")
    var registeringCustomerID: Int = 0

    @SerializedName("Year")
    var year: String = ""

    @SerializedName("Save")
    var save: Boolean = false

    /** Sets the field a vehicle form control edits. */
    fun setProperty(value: String?, field: VehicleField) {
        when (field) {
            VehicleField.Type -> equipmentTypeID = value?.toIntOrNull()
            VehicleField.Make -> make = value ?: ""
            VehicleField.Model -> model = value ?: ""
            VehicleField.Year -> year = value ?: ""
            VehicleField.Color -> color = value ?: ""
            VehicleField.PlateNum -> plateNumber = value ?: ""
            VehicleField.PlateState -> plateStateID = value ?: ""
            VehicleField.Desc -> additionalDescription = value
            VehicleField.CustomerID -> customerID = value?.toIntOrNull() ?: 0
        }
    }

    /** A copy the vehicle form edits before it is saved. */
    public override fun clone(): CustomerWMAVehicles = super.clone() as CustomerWMAVehicles

    /** The vehicle id as text (the spinner's valueId). */
    val ID: String get() = id.toString()

    /** Whether the vehicle carries any details (a plate, make or model). */
    fun isNotEmpty(): Boolean = plateNumber.isNotEmpty() || make.isNotEmpty() || model.isNotEmpty()

    /** Whether every field the vehicle form requires is filled: type, make, model, colour and plate. */
    val isCompleted: Boolean
        get() = equipmentTypeID != null && make.isNotEmpty() && model.isNotEmpty() && color.isNotEmpty() &&
            plateNumber.isNotEmpty() && plateStateID.isNotEmpty()

    /**
     * The vehicle as a read-only answer shows it: year, make and model, then the plate, such as
     * "2019 Ford F-150 - ABC123"; an additional description used for it follows on its own line.
     */
    fun toDisplayString(): String {
        val text = listOf(year, make, model).filter { it.isNotBlank() }.joinToString(" ") + " - " + plateNumber
        return if (additionalDescriptionUsed && !additionalDescription.isNullOrBlank()) text + "\n" + additionalDescription else text
    }

    /** This vehicle as a one-entry JSON list (a vehicles answer). */
    fun toJSONList(): String = toJSONFromList(listOf(this))

    companion object {
        /** The vehicles of a vehicles answer (a JSON list); empty for a null or empty answer. */
        @JvmStatic
        fun fromJSONList(json: String?): List<CustomerWMAVehicles> {
            if (json.isNullOrEmpty()) return emptyList()
            return CommonUtils.getGson().fromJson<List<CustomerWMAVehicles>>(json, CustomerWMAVehiclesList().type) ?: emptyList()
        }

        /** The vehicles as a vehicles answer (a JSON list). */
        @JvmStatic
        fun toJSONFromList(vehicles: List<CustomerWMAVehicles>): String = CommonUtils.getGson().toJson(vehicles)
    }
}
