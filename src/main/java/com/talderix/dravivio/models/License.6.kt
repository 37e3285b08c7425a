package com.talderix.dravivio.models

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Embedded, so instances exist only inside an owning Realm object and have no primary key of their
 * own. Realm builds them through this no-argument constructor, so it must remain.
 */
class License() : Serializable, EmbeddedRealmObject {
    var description: String = ""
    var duration: String = ""
    var startDate: RealmInstant? = null
    var expirationDate: RealmInstant? = null
    var displayOnMobile: Boolean = false
    var productClassID: Int = 0
    var licenseTypeID: Int = 0
    /**
     * Nullable but defaults to false, so null appears only when assigned explicitly.
     */
    var stackLisenses: Boolean? = false
    var id: Int = 0

    @SerializedName("licenseNumber")
    var licenseNumber: String? = null

    @SerializedName("startDate2")
    var startDate2: RealmInstant? = null

    @SerializedName("expirationDate2")
    var expirationDate2: RealmInstant? = null

    @SerializedName("additionalStartDate")
    var additionalStartDate: RealmInstant? = null

    @SerializedName("additionalEndDate")
    var additionalEndDate: RealmInstant? = null

    @SerializedName("orderDate")
    var orderDate: RealmInstant? = null
    /**
     * These IDs default to null rather than 0, so an unset value stays distinct from a real 0.
     */
    var licenseDateTypeID: Int? = null
    var placeInLine: Int? = null
    var phaseParticipantLimit: Int? = null
    var isSuspended: Boolean? = null
    @SerializedName("validThroughDate")
    var validThroughDate: RealmInstant? = null

    var fulfillmentType: String? = null
    var specialInstructionMessage: String? = null
    var seasonStartDate: RealmInstant? = null
    var seasonDueDate: RealmInstant? = null
    var harvestReportingFormId: Int? = null
    var licenseTermTypeID: Int? = null
    var licenseGridHomePageTypeID: Int? = null
    var licenseNumberDescription: String? = null
    var commercialGroundsDescription: String? = null
    /**
     * Lists start empty rather than null, so callers can iterate them without null checks.
     */
    var commercialVesselIDs: RealmList<Int> = realmListOf()
    var documents: RealmList<LicenseDocument> = realmListOf()
    var termsAndConditions: RealmList<TermAndCondition> = realmListOf()
    var commercialRequirementTypeId: Int? = null
    var commercialGroundsRequirementTypeId: Int? = null
    var grounds: RealmList<Ground> = realmListOf()
    var shellfishGrounds: RealmList<ShellfishGround> = realmListOf()
    var cultureGrounds: RealmList<CultureGround> = realmListOf()
    var associatedCustomers: RealmList<AssociatedCustomer> = realmListOf()
    var category: String? = ""
    var permit: String? = ""
    var huntarea: String? = ""
    var phase: String? = ""
    var additionalHuntArea: String? = ""
    var rolledUp: Boolean = false
    var endingSequenceLicenseNumber: String? = null
    var licenseSequences: String? = null
    var quantity: Int = 0
    var hasDeferral: Boolean = false
    var licenseIdentifier: String? = null

    /**
     * Sets only these eight fields. Every other field keeps its default, e.g. id stays 0 and all
     * lists stay empty.
     */
    constructor(
        description: String,
        duration: String,
        startDate: RealmInstant?,
        expirationDate: RealmInstant?,
        displayOnMobile: Boolean,
        productClassID: Int,
        licenseTypeID: Int,
        stackLisenses: Boolean?
    ) : this() {
        this.description = description
        this.duration = duration
        this.startDate = startDate
        this.expirationDate = expirationDate
        this.displayOnMobile = displayOnMobile
        this.productClassID = productClassID
        this.licenseTypeID = licenseTypeID
        this.stackLisenses = stackLisenses
    }


}
