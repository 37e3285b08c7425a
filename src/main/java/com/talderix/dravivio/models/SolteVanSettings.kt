/*
 * Holds the hard card settings, embedded in a Realm object and filled by Gson from the serialized
 * names shown. The four getters return the image url fields as stored, so any field the JSON
 * leaves out reads as null.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** Hard card settings. */
open class SolteVanSettings : EmbeddedRealmObject, Serializable {
    /**
     * Whole days, left at 0 when the JSON has no ExpirationThresholdDays.
     */
    @SerializedName("ExpirationThresholdDays")
    var expirationThresholdDays: Int = 0

    @SerializedName("Enabled")
    var enabled: Boolean = false

    @SerializedName("VesselFront")
    var vesselFrontUrl: String? = null

    @SerializedName("VesselBack")
    var vesselBackUrl: String? = null

    @SerializedName("LicenseFront")
    var licenseFrontUrl: String? = null

    @SerializedName("LicenseBack")
    var licenseBackUrl: String? = null

    /** The images printed on the front and back of vessel and licence hard cards. */
    fun getVesselFront(): String? = vesselFrontUrl

    fun getVesselBack(): String? = vesselBackUrl

    fun getLicenseFront(): String? = licenseFrontUrl

    fun getLicenseBack(): String? = licenseBackUrl
}
