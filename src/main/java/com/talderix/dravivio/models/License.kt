package com.talderix.dravivio.models

import com.talderix.dravivio.services.after
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import java.io.Serializable

class
License:
    Serializable,
    EmbeddedRealmObject {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("description")
    var description: String

    @SerializedName("duration")
    var duration: String

    @SerializedName("startDate")
    var startDate: RealmInstant?

    @SerializedName("expirationDate")
    var expirationDate: RealmInstant?

    @SerializedName("displayOnMobile")
    var displayOnMobile: Boolean

    @SerializedName("productClassID")
    var productClassID: Int

    @SerializedName("licenseTypeID")
    var licenseTypeID: Int

    // The annotation value must match the payload key exactly as written, whatever the property is
    // called.
    @SerializedName("stackLisenses")
    var stackLisenses: Boolean?

    @SerializedName("CommercialVesselIDs")
    var commercialVesselIDs: RealmList<Int>

    @SerializedName("LicenseDocuments")
    var documents: RealmList<LicenseDocument>

    @SerializedName("TermsAndConditions")
    var termsAndConditions: RealmList<TermAndCondition>

    @SerializedName("Grounds")
    var grounds: RealmList<Ground>

    @SerializedName("CultureGrounds")
    var cultureGrounds: RealmList<CultureGround>

    @SerializedName("AssociatedCustomers")
    var associatedCustomers: RealmList<AssociatedCustomer>

    @SerializedName("Quantity")
    var quantity: Int

    @SerializedName("licenseNumber")
    private var licenseNumber: String? = null

    @SerializedName("licenseDateTypeID")
    private var licenseDateTypeID: Int? = null

    @SerializedName("placeInLine")
    private var placeInLine: Int? = null

    @SerializedName("phaseParticipantLimit")
    private var phaseParticipantLimit: Int? = null

    @SerializedName("isSuspended")
    private var isSuspended: Boolean? = null

    @SerializedName("validThroughDate")
    private var validThroughDate: RealmInstant? = null

    @SerializedName("fulfillmentType")
    private var fulfillmentType: String? = null

    @SerializedName("specialInstructionMessage")
    private var specialInstructionMessage: String? = null

    // Without @SerializedName, Gson matches these three fields to JSON keys spelled exactly like
    // the field names.
    private var seasonStartDate: RealmInstant? = null

    private var seasonDueDate: RealmInstant? = null

    private var harvestReportingFormId: Int? = null

    // The JSON key is licenseTermType while the property is licenseTermTypeID, so renaming the
    // property does not change the key.
    @SerializedName("licenseTermType")
    var licenseTermTypeID: Int? = null

    @SerializedName("LicenseGridHomePageTypeID")
    private var licenseGridHomePageTypeID: Int? = null

    @SerializedName("LicenseNumberDescription")
    private var licenseNumberDescription: String? = null

    @SerializedName("CommercialGroundsDescription")
    private var commercialGroundsDescription: String? = null

    @SerializedName("CommercialRequirementTypeId")
    private var commercialRequirementTypeId: Int? = null

    @SerializedName("CommercialGroundsRequirementTypeId")
    private var commercialGroundsRequirementTypeId: Int? = null

    @SerializedName("ShellfishGrounds")
    var shellfishGrounds: RealmList<ShellfishGround>

    @SerializedName("Category")
    private var category: String? = null

    @SerializedName("startDate2")
    var startDate2: RealmInstant? = null

    @SerializedName("expirationDate2")
    var expirationDate2: RealmInstant? = null

    @SerializedName("Permit")
    private var permit: String? = null

    @SerializedName("HuntArea")
    private var huntarea: String? = null

    @SerializedName("Phase")
    private var phase: String? = null

    @SerializedName("AdditionalHuntArea")
    var additionalHuntArea: String? = null

    @SerializedName("additionalStartDate")
    var additionalStartDate: RealmInstant? = null

    @SerializedName("additionalEndDate")
    var additionalEndDate: RealmInstant? = null

    @SerializedName("orderDate")
    private var orderDate: RealmInstant? = null

    @SerializedName("RolledUp")
    private var rolledUp: Boolean = false

    @SerializedName("EndingSequenceLicenseNumber")
    private var endingSequenceLicenseNumber: String? = null

    @SerializedName("LicenseSequences")
    private var licenseSequences: String? = null

    @SerializedName("HasDeferral")
    private var hasDeferral: Boolean = false

    @SerializedName("LicenseIdentifier")
    private var licenseIdentifier: String? = null

    constructor(
        description: String,
        duration: String,
        startDate: RealmInstant?,
        expirationDate: RealmInstant?,
        displayOnMobile: Boolean,
        productClassID: Int,
        licenseTypeID: Int,
        stackLisenses: Boolean?
    ) {
        this.description = description
        this.duration = duration
        this.startDate = startDate
        this.expirationDate = expirationDate
        this.displayOnMobile = displayOnMobile
        this.productClassID = productClassID
        this.licenseTypeID = licenseTypeID
        this.stackLisenses = stackLisenses
        // Every non-null list starts empty, so callers can add items without null checks.
        this.commercialVesselIDs = realmListOf()
        this.documents = realmListOf()
        this.termsAndConditions = realmListOf()
        this.grounds = realmListOf()
        this.shellfishGrounds = realmListOf()
        this.cultureGrounds = realmListOf()
        this.associatedCustomers = realmListOf()
        // A newly built license counts as one item; id stays 0.
        this.quantity = 1
    }

    private val isLifetimeLicense: Boolean
        get() = licenseTermTypeID == 7
    // The second date pair becomes active once the first expiration date has passed.
    private val isUsingSecondDate: Boolean
        get() = startDate2 != null && expirationDate2 != null &&
            expirationDate.let { it != null && RealmInstant.now().after(it) }
    // Evaluated on every read against the current time, so the value can change between calls
    // without any field changing.
    val activeStartDate: RealmInstant?
        get() = if (isUsingSecondDate) startDate2 else startDate
    val activeExpireDate: RealmInstant?
        get() = if (isUsingSecondDate) expirationDate2 else expirationDate
    // When the second pair is in use, the first pair is reported here as the secondary, so the two
    // pairs swap places instead of one being dropped.
    val activeStartDate2: RealmInstant?
        get() = if (isUsingSecondDate) startDate else startDate2
    // Swapped the same way as activeStartDate2, so the secondary expiry always belongs to the same
    // pair as the secondary start.
    val activeExpireDate2: RealmInstant?
        get() = if (isUsingSecondDate) expirationDate else expirationDate2
    // Only the exact string "Inactive" is excluded, so any other status value is kept, and the
    // result is a separate list.
    val activeShellfishGrounds: List<ShellfishGround>
        get() = shellfishGrounds.filter { it.status != "Inactive" }
}
