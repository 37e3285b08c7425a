package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A vessel on a commercial licence. */
open class CommercialVessel : EmbeddedRealmObject, Serializable {
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("RegistrationNumber")
    var registrationNumber: String? = null

    @SerializedName("DocumentNumber")
    var documentNumber: String? = null

    /** Hull identification number. */
    @SerializedName("HIN")
    var hin: String? = null

    @SerializedName("USCGName")
    var uscgName: String? = null

    @SerializedName("USCGNumber")
    var uscgNumber: String? = null

    @SerializedName("StateRegistrationNumber")
    var stateRegistrationNumber: String? = null

    @SerializedName("IsUSCGRegistered")
    var isUSCGRegistered: Boolean = false

    @SerializedName("IsStateRegistered")
    var isStateRegistered: Boolean = false

    /** Only the vessel's name and registration are on record. */
    @SerializedName("IsOnlyNameAndReg")
    var isOnlyNameAndReg: Boolean = false

    /** Only the vessel's hull number is on record. */
    @SerializedName("IsOnlyHINRegistered")
    var isOnlyHINRegistered: Boolean = false
}
