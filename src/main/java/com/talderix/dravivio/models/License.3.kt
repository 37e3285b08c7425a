package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList

import java.io.Serializable

/**
 * Embedded object: it is stored only inside a parent object and has no primary key of its own.
 */
open class License : EmbeddedRealmObject, Serializable {
    @SerializedName("fulfillmentType")
    var fulfillmentType: String? = null
    /**
     * Keys mix camelCase and PascalCase, and Gson matches them case-sensitively, so each spelling
     * must match the payload exactly.
     */
    @SerializedName("HasDeferral")
    var hasDeferral: Boolean = false
    @SerializedName("HuntArea")
    var huntarea: String? = null
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("licenseDateTypeID")
    var licenseDateTypeID: Int? = null
    @SerializedName("LicenseGridHomePageTypeID")
    var licenseGridHomePageTypeID: Int? = null
    @SerializedName("LicenseIdentifier")
    var licenseIdentifier: String? = null
    @SerializedName("licenseNumber")
    var licenseNumber: String? = null
    @SerializedName("LicenseNumberDescription")
    var licenseNumberDescription: String? = null
    @SerializedName("LicenseSequences")
    var licenseSequences: String? = null
    /**
     * The JSON key lacks the ID suffix. Renaming it to match the property would stop Gson filling
     * this field.
     */
    @SerializedName("licenseTermType")
    var licenseTermTypeID: Int? = null
    @SerializedName("licenseTypeID")
    var licenseTypeID: Int = 0
    @SerializedName("orderDate")
    var orderDate: RealmInstant? = null
    @SerializedName("Grounds")
    var grounds: RealmList<Ground> = realmListOf()
    var harvestReportingFormId: Int? = null
    /**
     * Realm needs a no-argument constructor to create instances when reading.
     */
    constructor()
    constructor(
        fulfillmentType: String? = null,
        hasDeferral: Boolean = false,
        huntarea: String? = null,
        id: Int = 0,
        licenseDateTypeID: Int? = null,
        licenseGridHomePageTypeID: Int? = null,
        licenseIdentifier: String? = null,
        licenseNumber: String? = null,
        licenseNumberDescription: String? = null,
        licenseSequences: String? = null,
        licenseTermTypeID: Int? = null,
        licenseTypeID: Int = 0,
        orderDate: RealmInstant? = null,
        grounds: RealmList<Ground> = realmListOf(),
        harvestReportingFormId: Int? = null
    ): super() {
        this.fulfillmentType = fulfillmentType
        this.hasDeferral = hasDeferral
        this.huntarea = huntarea
        this.id = id
        this.licenseDateTypeID = licenseDateTypeID
        this.licenseGridHomePageTypeID = licenseGridHomePageTypeID
        this.licenseIdentifier = licenseIdentifier
        this.licenseNumber = licenseNumber
        this.licenseNumberDescription = licenseNumberDescription
        this.licenseSequences = licenseSequences
        this.licenseTermTypeID = licenseTermTypeID
        this.licenseTypeID = licenseTypeID
        this.orderDate = orderDate
        this.grounds = grounds
        this.harvestReportingFormId = harvestReportingFormId
    }
}
