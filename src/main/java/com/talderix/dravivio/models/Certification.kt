/*
 * Holds one certification of a customer as a Realm object that Gson fills from the back end's
 * JSON, with issue and expiry dates kept as Realm instants.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import java.io.Serializable

open class Certification : RealmObject, Serializable {
    @SerializedName("CertificationTypeId")
    var certificationTypeId: Int = 0

    @SerializedName("CertificateId")
    var certificateId: String? = null

    @SerializedName("CertificateCountry")
    var certificateCountry: Int = 0

    @SerializedName("CertificateIssuedDate")
    var certificateIssuedDate: RealmInstant? = null

    @SerializedName("CertificateExpireDate")
    var certificateExpireDate: RealmInstant? = null

    /**
     * Nullable, unlike the other ids, so a missing value stays null rather than becoming 0.
     */
    @SerializedName("CustomerCertificationId")
    var customerCertificationId: Int? = null

    @SerializedName("CustomerId")
    var customerId: Long = 0

    @SerializedName("CertificateState")
    var certificateState: String? = null

    @SerializedName("RecordSourceId")
    var recordSourceId: Int = 0
}
