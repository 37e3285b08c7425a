/*
 * Holds one licence record as an embedded Realm object whose fields Gson fills from back-end JSON
 * keys named in the annotations. Several date pairs sit side by side, and the computed properties
 * pick which pair counts as active from the current time. isExpired and getFormattedLicenseNumber
 * read those fields together with an optional Config to decide the expiry state and the displayed
 * number. The type checks near the end derive the licence kind from numeric requirement and
 * page-type IDs held in the companion constants. No method changes stored fields, so every result
 * follows only from the current field values and the clock.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.BaseRealmObject
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.after
import com.talderix.dravivio.services.endOfDay
import com.talderix.dravivio.services.latestDate
import com.talderix.dravivio.utilities.CommonUtils
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import java.io.Serializable


/**
 * An embedded Realm object, so it is stored inside a parent object rather than on its own, and
 * Serializable so it can be passed whole between components.
 */
open class License : Serializable, EmbeddedRealmObject, RealmObjectInternal {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("description")
    var description: String = ""

    @SerializedName("duration")
    var duration: String = ""

    @SerializedName("startDate")
    var startDate: RealmInstant? = null

    @SerializedName("expirationDate")
    var expirationDate: RealmInstant? = null

    @SerializedName("displayOnMobile")
    var displayOnMobile: Boolean = false

    @SerializedName("productClassID")
    var productClassID: Int = 0

    @SerializedName("licenseTypeID")
    var licenseTypeID: Int = 0

    @SerializedName("stackLisenses")
    var stackLisenses: Boolean? = null

    @SerializedName("CommercialVesselIDs")
    var commercialVesselIDs: RealmList<Int> = realmListOf()

    @SerializedName("LicenseDocuments")
    var documents: RealmList<LicenseDocument> = realmListOf()

    @SerializedName("TermsAndConditions")
    var termsAndConditions: RealmList<TermAndCondition> = realmListOf()

    @SerializedName("Grounds")
    var grounds: RealmList<Ground> = realmListOf()

    @SerializedName("CultureGrounds")
    var cultureGrounds: RealmList<CultureGround> = realmListOf()

    @SerializedName("AssociatedCustomers")
    var associatedCustomers: RealmList<AssociatedCustomer> = realmListOf()

    @SerializedName("Quantity")
    var quantity: Int = 0

    @SerializedName("licenseNumber")
    var licenseNumber: String? = null

    @SerializedName("licenseDateTypeID")
    var licenseDateTypeID: Int? = null

    @SerializedName("placeInLine")
    var placeInLine: Int? = null

    @SerializedName("phaseParticipantLimit")
    var phaseParticipantLimit: Int? = null

    @SerializedName("isSuspended")
    var isSuspended: Boolean? = null

    @SerializedName("validThroughDate")
    var validThroughDate: RealmInstant? = null

    @SerializedName("fulfillmentType")
    var fulfillmentType: String? = null

    @SerializedName("specialInstructionMessage")
    var specialInstructionMessage: String? = null

    var seasonStartDate: RealmInstant? = null

    var seasonDueDate: RealmInstant? = null

    var harvestReportingFormId: Int? = null

    /**
     * The JSON key is "licenseTermType" while the property name ends in ID; isLifetimeLicense
     * compares this value against 7.
     */
    @SerializedName("licenseTermType")
    var licenseTermTypeID: Int? = null

    @SerializedName("LicenseGridHomePageTypeID")
    var licenseGridHomePageTypeID: Int? = null

    @SerializedName("LicenseNumberDescription")
    var licenseNumberDescription: String? = null

    @SerializedName("CommercialGroundsDescription")
    var commercialGroundsDescription: String? = null

    @SerializedName("CommercialRequirementTypeId")
    var commercialRequirementTypeId: Int? = null

    @SerializedName("CommercialGroundsRequirementTypeId")
    var commercialGroundsRequirementTypeId: Int? = null

    @SerializedName("ShellfishGrounds")
    var shellfishGrounds: RealmList<ShellfishGround> = realmListOf()

    @SerializedName("Category")
    var category: String? = null

    @SerializedName("startDate2")
    var startDate2: RealmInstant? = null

    @SerializedName("expirationDate2")
    var expirationDate2: RealmInstant? = null

    @SerializedName("Permit")
    var permit: String? = null

    @SerializedName("HuntArea")
    var huntarea: String? = null

    @SerializedName("Phase")
    var phase: String? = null

    @SerializedName("AdditionalHuntArea")
    var additionalHuntArea: String? = null

    @SerializedName("additionalStartDate")
    var additionalStartDate: RealmInstant? = null

    @SerializedName("additionalEndDate")
    var additionalEndDate: RealmInstant? = null

    @SerializedName("orderDate")
    var orderDate: RealmInstant? = null

    @SerializedName("RolledUp")
    var rolledUp: Boolean = false

    @SerializedName("EndingSequenceLicenseNumber")
    var endingSequenceLicenseNumber: String? = null

    @SerializedName("LicenseSequences")
    var licenseSequences: String? = null

    @SerializedName("HasDeferral")
    var hasDeferral: Boolean = false

    @SerializedName("LicenseIdentifier")
    var licenseIdentifier: String? = null

    /**
     * Sets the given display fields, gives every list a fresh empty RealmList and sets quantity to
     * 1, whereas the other constructors leave quantity at its default of 0.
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
    ) {
        this.description = description
        this.duration = duration
        this.startDate = startDate
        this.expirationDate = expirationDate
        this.displayOnMobile = displayOnMobile
        this.productClassID = productClassID
        this.licenseTypeID = licenseTypeID
        this.stackLisenses = stackLisenses
        this.commercialVesselIDs = realmListOf()
        this.documents = realmListOf()
        this.termsAndConditions = realmListOf()
        this.grounds = realmListOf()
        this.shellfishGrounds = realmListOf()
        this.cultureGrounds = realmListOf()
        this.associatedCustomers = realmListOf()
        this.quantity = 1
    }

    /**
     * True only when licenseTermTypeID is exactly 7; a null term type counts as not lifetime, and
     * isExpired skips every date check when this is true.
     */
    val isLifetimeLicense: Boolean
        get() = licenseTermTypeID == 7
    // The second date pair becomes active once the first expiration date has passed.
    val isUsingSecondDate: Boolean
        get() = startDate2 != null && expirationDate2 != null &&
            expirationDate.let { it != null && RealmInstant.now().after(it) }
    /**
     * Each active getter swaps a pair member with its counterpart once isUsingSecondDate holds.
     * For example, with startDate2 and expirationDate2 set and expirationDate already past,
     * activeStartDate returns startDate2 and activeStartDate2 returns the first startDate, so the
     * earlier pair is still shown as the secondary one.
     */
    val activeStartDate: RealmInstant?
        get() = if (isUsingSecondDate) startDate2 else startDate
    val activeExpireDate: RealmInstant?
        get() = if (isUsingSecondDate) expirationDate2 else expirationDate
    val activeStartDate2: RealmInstant?
        get() = if (isUsingSecondDate) startDate else startDate2
    val activeExpireDate2: RealmInstant?
        get() = if (isUsingSecondDate) expirationDate else expirationDate2
    /**
     * Drops grounds whose status equals "Inactive" exactly, compared case-sensitively, so any
     * other status value is kept; the result is a new plain List, not the stored RealmList.
     */
    val activeShellfishGrounds: List<ShellfishGround>
        get() = shellfishGrounds.filter { it.status != "Inactive" }


    /**
     * Required by RealmObjectInternal; it starts as null on an instance built by any of these
     * constructors.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null


    /**
     * Picks one of three outputs in order. When stacked ranges are requested and the licence is
     * rolled up with sequences present, licenseSequences is returned unformatted. Otherwise, if an
     * ending sequence exists, the formatted licenseNumber and the raw ending number are joined as
     * "start - end". In every other case only the formatted licenseNumber is returned, or null
     * when it is null.
     */
    fun getFormattedLicenseNumber(config: Config?, showStackedNumbersRange: Boolean): String? {
        return if (showStackedNumbersRange && licenseSequences != null && rolledUp) {
            licenseSequences
        } else if (showStackedNumbersRange && endingSequenceLicenseNumber != null) {
            // this is the case where the license number itself is a range from one number to another
            "${licenseNumber?.let {
                CommonUtils.applyLicenseNumberFormat(it, config)
            }} - $endingSequenceLicenseNumber"
        } else {
            // Reached whenever showStackedNumbersRange is false, whatever the sequence fields
            // hold.
            licenseNumber
                ?.let {
                    CommonUtils.applyLicenseNumberFormat(it, config)
                }
        }
    }

    /**
     * Creates a licence with every field at its declared default, including quantity 0 and empty
     * lists.
     */
    constructor()

    /**
     * Every parameter has a default, yet a call with no arguments resolves to the empty
     * constructor above, because Kotlin prefers the overload that needs no default values. Unlike
     * the first constructor, this one keeps the caller's grounds list as passed and does not touch
     * quantity.
     */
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



    /**
     * The fields from here on map capitalised JSON keys and have no constructor parameters, so
     * they are set only by deserialisation or direct assignment.
     */
    @SerializedName("RecID")
    var recID : Int? = null


    @SerializedName("LicenseID")
    var licenseID: Int = 0


    @SerializedName("LicenseType")
    var licenseType: String? = null


    @SerializedName("PrintName")
    var printName: String? = null


    @SerializedName("PrintType")
    var printType: String? = null


    @SerializedName("HuntAvail")
    var huntAvail: Boolean = false


    @SerializedName("FishAvail")
    var fishAvail: Boolean = false


    @SerializedName("PurchaseAvail")
    var purchaseAvail: Boolean = false


    @SerializedName("ProductID")
    var productID: String? = null


    @SerializedName("LicenseGroupID")
    var licenseGroupID: Int? = null


    @SerializedName("Group")
    var group: String? = null


    @SerializedName("GovBenefitID")
    var govBenefitID: String? = null


    @SerializedName("LicenseYear")
    var licenseYear: String = ""


    @SerializedName("LicenseCategory")
    var licenseCategory: String? = null


    /**
     * Both issue dates stay as raw strings, unlike the RealmInstant fields above, so no date
     * comparison in this class uses them.
     */
    @SerializedName("IssueDate")
    var issueDate1: String? = null


    @SerializedName("IssueDate2")
    var issueDate2: String? = null


    @SerializedName("PermitNum")
    var permitNum: String? = null


    @SerializedName("Type")
    var type = ""


    @SerializedName("Tags")
    var tags: String? = null


    @SerializedName("LifeExpectancyClass")
    var lifeExpectancyClass: String? = null


    @SerializedName("HuntSeasonYear")
    var huntSeasonYear: String? = null


    @SerializedName("Info")
    var info: String? = null


    @SerializedName("KillCount")
    var killCount: String? = null


    @SerializedName("ShowPrint")
    var showPrint: Boolean = false


    @SerializedName("ShowKill")
    var showKill: Boolean = false


    @SerializedName("LicensePrintPartial")
    var licensePrintPartial: String? = null


    @SerializedName("LicenseDetailPrintPartial")
    var licenseDetailPrintPartial: String? = null


    @SerializedName("LicenseUpdatePartial")
    var licenseUpdatePartial: String? = null


    @SerializedName("LicenseGridRelPartial")
    var licenseGridRelPartial: String? = null


    @SerializedName("CustomPurchaseTypeID")
    var customPurchaseTypeID: String? = null


    @SerializedName("CustomPurchaseUrl")
    var customPurchaseUrl: String? = null


    @SerializedName("CustomSignUrl")
    var customSignUrl: String? = null


    @SerializedName("CustomEntitleTypeID")
    var customEntitleTypeID: String? = null


    @SerializedName("CustomEntitleUrl")
    var customEntitleUrl: String? = null


    @SerializedName("EntitleFieldName")
    var entitleFieldName: String? = null


    @SerializedName("CustomLicenseType")
    var customLicenseType: String? = null


    @SerializedName("HasPrintableZone")
    var hasPrintableZone: Boolean = false


    @SerializedName("AdditionalLicenseQuantity")
    var additionalLicenseQuantity: String? = null


    @SerializedName("CanRequestAdditionalLicense")
    var canRequestAdditionalLicense: Boolean = false


    /**
     * These four JSON-supplied flags are private. The public functions with the same names further
     * down derive their answers from type IDs and do not read these stored values.
     */
    @SerializedName("IsCultureLicense")
    private var isCultureLicense: Boolean? = null


    @SerializedName("IsShellfishLicense")
    private var isShellfishLicense: Boolean? = null


    @SerializedName("IsCommercialLicense")
    private var isCommercialLicense: Boolean? = null


    @SerializedName("IsMaricultureLicense")
    private var isMaricultureLicense: Boolean? = null


    @SerializedName("isIssued")
    var isIssued: Boolean? = null


    @SerializedName("Purchased")
    var purchased: Boolean? = null


    /**
     * Falls back to an empty string so callers always get a non-null name.
     */
    val huntAreaPrintName: String
        get() {
            return licenseType ?: ""
        }


    /**
     * Returns false for lifetime licences, when no expiration date is set, and whenever an
     * exception is caught; otherwise it compares the current time against the end of a chosen day.
     */
    fun isExpired(config: Config?): Boolean {
        if (!isLifetimeLicense) {
            try {
                // With the validThrough setting on, the latest of both expiration dates and
                // validThroughDate wins. For example, expiration dates on day 10 and day 40 with
                // validThroughDate on day 60, checked on day 50, compare against the end of day 60
                // and return false. If latestDate yields null, control falls through to the next
                // check.
                if (config?.draviVioLicenseSettings?.showValidThroughLicenses == true) {
                    latestDate(
                        latestDate(
                            expirationDate,
                            expirationDate2
                        ),
                        validThroughDate
                    )?.let { latestDate ->
                        return RealmInstant.now().after(latestDate.endOfDay()) == true
                    }
                }

                // Without the setting, or when that check found no date, only the later of the two
                // expiration dates is used, so a renewed second period keeps the licence current
                // after the first has ended.
                latestDate(
                    expirationDate,
                    expirationDate2
                )?.let { latestDate ->
                    return RealmInstant.now().after(latestDate.endOfDay()) == true
                }

                // A last check against the first expiration date alone, used only when the
                // combined lookup above returned null.
                expirationDate?.let { expirationDate ->
                    expirationDate.endOfDay()?.let { endOfDate ->
                        return RealmInstant.now().after(endOfDate)
                    }
                }

            } catch (e: Exception) {
                // The tag comes from the runtime class name, so a subclass logs under its own
                // name.
                val tag = this::class.simpleName
                val message = "Exception Caught on determining of license is expired:\n" + e.message
                // Only log when the application is up and data logging is enabled
                if (MainApplication.isInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                    Log.e(tag, message)
                }
                // Recorded in Crashlytics whether or not local logging is enabled, after which the
                // method falls through to return false.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        return false
    }


    /**
     * Both additional dates must be present; one alone counts as having no additional dates.
     */
    fun hasAdditionalDates() = additionalEndDate != null && additionalStartDate != null


    /**
     * Decided only by whether permit holds a non-empty string.
     */
    fun isLEQ() = !permit.isNullOrEmpty()


    /**
     * SHELLFISH and CULTURE are compared against commercialGroundsRequirementTypeId, while
     * COMMERCIAL is compared against licenseGridHomePageTypeID.
     */
    companion object {
        private const val SHELLFISH = 1
        private const val CULTURE = 2
        private const val COMMERCIAL = 2
    }

    /** Identifies this licence row to the detail sheets; the back end may send its own. */
    @SerializedName("UUID")
    var uuid: String = java.util.UUID.randomUUID().toString()

    /** The colour scheme the detail sheets draw this licence in. */
    @SerializedName("ColorScheme")
    var colorScheme: Int = 0

    /**
     * Name and phaseDescription are plain mapped fields that no method in this class reads.
     */
    @SerializedName("Name")
    var name: String? = null

    @SerializedName("PhaseDescription")
    var phaseDescription: String? = null

    /** A permit has details to show when its grounds are described. */
    val permitHasGroundsDescription: Boolean
        get() = !commercialGroundsDescription.isNullOrEmpty()

    /**
     * True when the home page type ID equals the COMMERCIAL constant, 2; a null ID gives false.
     */
    fun isCommercialLicense() = licenseGridHomePageTypeID == COMMERCIAL

    /**
     * Shellfish and culture read the same ID against different constants, so at most one of the
     * two checks can be true for a licence.
     */
    fun isShellfishLicense()  = commercialGroundsRequirementTypeId == SHELLFISH

    fun isCultureLicense() = commercialGroundsRequirementTypeId == CULTURE

    /**
     * A null requirement type returns false before the non-null assertion runs; otherwise only the
     * values 3 and 8 count as mariculture.
     */
    fun isMaricultureLicense() =
        commercialRequirementTypeId != null && intArrayOf(3, 8).contains(commercialRequirementTypeId!!)

}
