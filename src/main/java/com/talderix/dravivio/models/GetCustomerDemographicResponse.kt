/*
 * Holds a customer's demographic record as read from JSON, with each property bound to its JSON
 * key by @SerializedName, plus error fields that callers can set afterwards through setError.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also serializes the certifications, vehicles and address
 * objects, so those types must be Serializable too.
 */
data class GetCustomerDemographicResponse(
    @SerializedName("FirstName")
    val firstName: String = "",
    @SerializedName("LastName")
    val lastName: String = "",
    @SerializedName("MiddleName")
    val middleName: String = "",
    @SerializedName("Suffix")
    val suffix: String = "",
    @SerializedName("BirthDate")
    val birthDate: String,
    @SerializedName("Gender")
    val gender: String = "",
    @SerializedName("Race")
    val race: String = "",
    @SerializedName("EyeColor")
    val eyeColor: String = "",
    @SerializedName("HairColor")
    val hairColor: String = "",
    @SerializedName("HeightFeet")
    val heightFeet: String = "",
    @SerializedName("HeightInch")
    val heightInch: String = "",
    @SerializedName("Weight")
    val weight: String = "",
    @SerializedName("Certifications")
    val certifications: List<Certification>?,
    @SerializedName("errorCode")
    var errorCode: String?,
    @SerializedName("errorMessage")
    var errorMessage: String?,
    @SerializedName("IsLandOwner")
    var isLandOwner: Boolean,
    @SerializedName("Vehicles")
    val vehicles: List<CustomerWMAVehicles>?,
    @SerializedName("NonIndividualsDescription")
    val nonIndividualsDescription : String?,
    @SerializedName("NonIndividualTypeID")
    val nonIndividualTypeID : Int?,
    @SerializedName("Addresss")
    val address: CustomerAddress
) : Serializable {

    /**
     * Joins first and last name with one space and leaves out middle name and suffix; "Ann" and
     * "Lee" give "Ann Lee", and an empty last name leaves a trailing space.
     */
    fun fullName(): String {
        return "$firstName $lastName"
    }

    /**
     * Overwrites both error fields together on this same instance.
     */
    fun setError(code : String, message : String) {
        this.errorMessage = message
        this.errorCode = code
    }
}
