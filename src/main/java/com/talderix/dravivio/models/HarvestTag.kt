package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talderix.dravivio.services.RealmInstantParceler
import com.talderix.dravivio.services.after
import com.talderix.dravivio.services.before
import com.talderix.dravivio.services.earliestDate
import com.talderix.dravivio.services.formatAs
import com.talderix.dravivio.services.latestDate
import com.talderix.dravivio.utilities.NumericIdentifiable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.annotations.Ignore
import java.io.Serializable


open class HarvestTag  : Serializable, NumericIdentifiable, Parcelable, EmbeddedRealmObject {
    @SerializedName("Id")
    var id : Int = 0

    override fun getId(): Number = id

    @SerializedName("ConfigurationId")
    var configurationId: Int? = null

    @SerializedName("DateCompleted")
    var dateCompleted: String? = null
    @SerializedName("FormId")
    var formId: Int? = null

    @SerializedName("LicenseTypeId")
    var licenseTypeId: Int? = null

    @SerializedName("LicenseDescriptionAttribute")
    var licenseDescriptionAttribute: String? = null

    @SerializedName("HiddenConfirmationNumber")
    var hiddenConfirmationNumber: Int = 0

    @SerializedName("LicenseNumber")
    var licenseNumber: String? = null

    @SerializedName("SpeciesId")
    var speciesId: Int? = null

    @SerializedName("Notched")
    var notched: Boolean = false

    @SerializedName("NotchedDate")
    var notchedDate: RealmInstant? = null

    @SerializedName("SpeciesDescription")
    var speciesDescription: String? = null

    @SerializedName("StartDate")
    var startDate: RealmInstant? = null

    // this is the expiredDate
    @SerializedName("ExpirationDate")
    var expireDate: RealmInstant? = null

    @SerializedName("StartDate2")
    var startDate2: RealmInstant? = null

    @SerializedName("ExpireDate2")
    var expireDate2: RealmInstant? = null

    @SerializedName("IsInvalidated")
    var isInvalidated: Boolean = false
        /**
         * Other modules can read the invalidated flag but not write it. It changes only through
         * the constructor, code inside this class or its Realm accessor (InvalidatedAccessor).
         */
        internal set

    @SerializedName("ConfirmationNumber")
    var confirmationNumber: String? = null

    @SerializedName("IsExpired")
    var isExpired: Boolean = false

    @SerializedName("TagNumber")
    var tagNumber: String? = null

    @SerializedName("TagDeadline")
    var tagDeadline: RealmInstant? = null

    @SerializedName("TagColor")
    var tagColor: String? = null

    @SerializedName("HuntAreaName")
    var huntAreaName: String? = null

    @SerializedName("EventDisplayID")
    var eventDisplayID: String? = null

    @SerializedName("harvestGracePeriod")
    var harvestGracePeriod: Int? = null

    var offlineSubmitted: Boolean = false

    @SerializedName("isSuspended")
    var isSuspended: Boolean? = null

    @SerializedName("fulfillmentType")
    var fulfillmentType: String? = null
    @SerializedName("tagDisplayNumber")
    var tagDisplayNumber: String? = null

    @SerializedName("OrderItemId")
    var orderItemId: Int? = null

    @SerializedName("OriginalTagID")
    var originalTagID: Int? = null

    // The stack values below are not persisted by Realm
    @Ignore
    var stackedTagIds: List<Int>? = null

    @Ignore
    var stackedNotchedIds: List<Int>? = null

    @Ignore
    var stackNotchedCount: Int = 0

    @Ignore
    var stackTotal: Int = 0

    @SerializedName("Year")
    var year: Int? = null

    @SerializedName("PrimarySpeciesDescription")
    var primarySpeciesDescription: String? = null

    @SerializedName("HarvestRecordId")
    var harvestRecordId: Int? = null

    @SerializedName("EventDisplayName")
    var eventDisplayName: String? = null

    @SerializedName("LicenseDescription")
    var licenseDescription: String? = null

    @SerializedName("ProductCode")
    var productCode: String? = null

    @SerializedName("LicenseTypeLongDescription")
    var longLicenseDescription: String? = null

    constructor(
        id: Int,
        configurationId: Int?,
        dateCompleted: String?,
        formId: Int?,
        licenseTypeId: Int?,
        licenseDescriptionAttribute: String?,
        hiddenConfirmationNumber: Int,
        licenseNumber: String?,
        speciesId: Int?,
        notched: Boolean,
        notchedDate: RealmInstant?,
        speciesDescription: String?,
        startDate: RealmInstant?,
        expireDate: RealmInstant?,
        startDate2: RealmInstant?,
        expireDate2: RealmInstant?,
        isInvalidated: Boolean,
        confirmationNumber: String?,
        isExpired: Boolean,
        tagNumber: String?,
        tagDeadline: RealmInstant?,
        tagColor: String?,
        huntAreaName: String?,
        eventDisplayID: String?,
        harvestGracePeriod: Int?,
        offlineSubmitted: Boolean,
        isSuspended: Boolean?,
        fulfillmentType: String?,
        tagDisplayNumber: String?,
        orderItemId: Int?,
        originalTagID: Int?,
        stackedTagIds: List<Int>?,
        stackedNotchedIds: List<Int>?,
        stackNotchedCount: Int,
        stackTotal: Int,
        year: Int?,
        primarySpeciesDescription: String?,
        harvestRecordId: Int?,
        eventDisplayName: String?,
        licenseDescription: String?,
        productCode: String?,
        longLicenseDescription: String?
    ) {
        // None of the properties has an initializer, so each one must be assigned here, including
        // the stack values that Realm does not persist.
        this.id = id
        this.configurationId = configurationId
        this.dateCompleted = dateCompleted
        this.formId = formId
        this.licenseTypeId = licenseTypeId
        this.licenseDescriptionAttribute = licenseDescriptionAttribute
        this.hiddenConfirmationNumber = hiddenConfirmationNumber
        this.licenseNumber = licenseNumber
        this.speciesId = speciesId
        this.notched = notched
        this.notchedDate = notchedDate
        this.speciesDescription = speciesDescription
        this.startDate = startDate
        this.expireDate = expireDate
        this.startDate2 = startDate2
        this.expireDate2 = expireDate2
        this.isInvalidated = isInvalidated
        this.confirmationNumber = confirmationNumber
        this.isExpired = isExpired
        this.tagNumber = tagNumber
        this.tagDeadline = tagDeadline
        this.tagColor = tagColor
        this.huntAreaName = huntAreaName
        this.eventDisplayID = eventDisplayID
        this.harvestGracePeriod = harvestGracePeriod
        this.offlineSubmitted = offlineSubmitted
        this.isSuspended = isSuspended
        this.fulfillmentType = fulfillmentType
        this.tagDisplayNumber = tagDisplayNumber
        this.orderItemId = orderItemId
        this.originalTagID = originalTagID
        this.stackedTagIds = stackedTagIds
        this.stackedNotchedIds = stackedNotchedIds
        this.stackNotchedCount = stackNotchedCount
        this.stackTotal = stackTotal
        this.year = year
        this.primarySpeciesDescription = primarySpeciesDescription
        this.harvestRecordId = harvestRecordId
        this.eventDisplayName = eventDisplayName
        this.licenseDescription = licenseDescription
        this.productCode = productCode
        this.longLicenseDescription = longLicenseDescription
    }

    /**
     * Zero means the parcel carries no file descriptors. The method is final so subclasses cannot
     * change that.
     */
    final override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns a combined list of the stacked tag ids and any stacked notched ids for the current
     * harvest tag.
     */
    val allStackedTagIds: List<Int>
        get() {
            // Builds a fresh list on every read, so changes to it never reach the stored lists.
            // Plain stacked ids come first, then notched ids, and duplicates are kept. A null list
            // counts as empty: [4, 7] with null notched ids gives [4, 7], and both null gives an
            // empty list.
            val list = ArrayList<Int>()
            list.addAll(stackedTagIds ?: emptyList())
            list.addAll(stackedNotchedIds ?: emptyList())
            return list
        }

    fun getConfirmationNumberFormatted(config: Config?, harvestTab: FilterValue): String {
        // Only the Notched and History tabs have their own titles. Every other filter value falls
        // back to the "All" title, and a null config leaves the title null.
        val title = when (harvestTab) {
            FilterValue.Notched ->
                config?.draviVioGameCheckSettings?.titleConfirmationNumberNotched
            FilterValue.History ->
                config?.draviVioGameCheckSettings?.titleConfirmationNumberHistory
            else ->
                config?.draviVioGameCheckSettings?.titleConfirmationNumberAll
        }
        // A null confirmation number yields an empty string rather than a bare title. Title "X"
        // with number "123" gives "X: 123".
        return confirmationNumber?.let { formatted -> "$title: $formatted" } ?: ""
    }

    /**
     * The confirmation value mirrors confirmationNumber directly, with no title or formatting
     * added.
     */
    val confirmationValue: String?
        get() = confirmationNumber

    @JvmName("getDeadlineDateValue_")
    fun getDeadlineDateValue(): RealmInstant? {
        return tagDeadline
    }

    /**
     * The description shown for this item is the tag title resolved against the given config.
     */
    fun getDescriptionValue(config: Config?): String? {
        return getTagTitle(config)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HarvestTag> = HarvestTagCreator()
    }

    /** Reads a tag back in the order writeToParcel writes it. */
    class HarvestTagCreator : Parcelable.Creator<HarvestTag> {
        override fun createFromParcel(source: Parcel): HarvestTag = HarvestTag().apply {
            fun nullableInt(): Int? = if (source.readInt() != 0) source.readInt() else null
            fun instant(): RealmInstant? = RealmInstantParceler.create(source)
            fun ints(): List<Int>? = if (source.readInt() != 0) List(source.readInt()) { source.readInt() } else null
            id = source.readInt()
            configurationId = nullableInt()
            dateCompleted = source.readString()
            formId = nullableInt()
            licenseTypeId = nullableInt()
            licenseDescriptionAttribute = source.readString()
            hiddenConfirmationNumber = source.readInt()
            licenseNumber = source.readString()
            speciesId = nullableInt()
            notched = source.readInt() != 0
            notchedDate = instant()
            speciesDescription = source.readString()
            startDate = instant()
            expireDate = instant()
            startDate2 = instant()
            expireDate2 = instant()
            isInvalidated = source.readInt() != 0
            confirmationNumber = source.readString()
            isExpired = source.readInt() != 0
            tagNumber = source.readString()
            tagDeadline = instant()
            tagColor = source.readString()
            huntAreaName = source.readString()
            eventDisplayID = source.readString()
            harvestGracePeriod = nullableInt()
            offlineSubmitted = source.readInt() != 0
            isSuspended = if (source.readInt() != 0) source.readInt() != 0 else null
            fulfillmentType = source.readString()
            tagDisplayNumber = source.readString()
            orderItemId = nullableInt()
            originalTagID = nullableInt()
            stackedTagIds = ints()
            stackedNotchedIds = ints()
            stackNotchedCount = source.readInt()
            stackTotal = source.readInt()
            year = nullableInt()
            primarySpeciesDescription = source.readString()
            harvestRecordId = nullableInt()
            eventDisplayName = source.readString()
            licenseDescription = source.readString()
            productCode = source.readString()
            longLicenseDescription = source.readString()
        }

        override fun newArray(size: Int): Array<HarvestTag?> = arrayOfNulls(size)
    }


    @SerializedName("OrderId")
    var orderId: Int? = null


    @SerializedName("LineItemId")
    var lineItemId: Int? = null


    @SerializedName("LicenseTypeDisplayName")
    var licenseTypeDisplayName: String? = null


    @SerializedName("LicenseTypeName")
    var licenseTypeName: String? = null


    // The tag's "Description" is read into description (two merged copies named it twice, so Gson refused the class)
    var tagDescription: String? get() = description; set(value) { description = value }


    @SerializedName("ActiveLicenseRestriction")
    var activeLicenseRestriction: String? = null


    @SerializedName("TagCode")
    var tagCode: String? = null


    @SerializedName("IsForEventTag")
    var isForEventTag: Boolean? = null


    @SerializedName("IsRefundedLicense")
    var isRefundedLicense: Boolean? = null


    @SerializedName("IsTransferedLicense")
    var isTransferedLicense: Boolean? = null


    @SerializedName("IsState")
    var isState: Boolean? = null


    @SerializedName("IsUsed")
    var isUsed: Boolean? = null


    @SerializedName("MinSeqNo")
    var minSeqNo: String? = null


    /**
     * With the no-arg constructor, Gson keeps this false when the key is absent and stores null
     * only for an explicit JSON null. The same holds for shippingTagInd and enforcementTagInd.
     */
    @SerializedName("PrintableTagInd")
    var printableTagInd: Boolean? = false


    @SerializedName("IconName")
    var iconName: String? = null


    @SerializedName("ObjectHasHarvestRecord")
    var objectHasHarvestRecord: Boolean? = null


    @SerializedName("ObjectHasHuntPlan")
    var objectHasHuntPlan: Boolean? = null


    @SerializedName("ObjectHasHarvestRecordOrHuntPlan")
    var objectHasHarvestRecordOrHuntPlan: Boolean? = null


    @SerializedName("OrderDate")
    var orderDate: RealmInstant? = null


    @SerializedName("EventBeginDate")
    var eventBeginDate: RealmInstant? = null


    @SerializedName("EventEndDate")
    var eventEndDate: RealmInstant? = null


    @SerializedName("ActiveLicenseYear")
    var activeLicenseYear: String? = null


    @SerializedName("FaceCardYear")
    var faceCardYear: String? = null


    @SerializedName("HuntCategoryCode")
    var huntCategoryCode: String? = null


    @SerializedName("LicenseCount")
    var licenseCount: Int? = null


    @SerializedName("TagsAllowed")
    var tagsAllowed: Int? = null


    @SerializedName("TagsUsed")
    var tagsUsed: Int? = null


    @SerializedName("IsPrimaryTag")
    var isPrimaryTag: Boolean? = null


    @SerializedName("EventShortDisplayName")
    var eventShortDisplayName: String? = null


    @SerializedName("HuntSeasonYear")
    var huntSeasonYear: String? = null


    @SerializedName("GroupId")
    var groupId: String? = null


    @SerializedName("ShippingTagInd")
    var shippingTagInd: Boolean? = false


    @SerializedName("EnforcementTagInd")
    var enforcementTagInd: Boolean? = false


    /**
     * Gson matches keys case-sensitively, so this lower-case key and the other lower-case names
     * must match the payload exactly.
     */
    @SerializedName("lineItemType")
    var lineItemType: String? = null


    @SerializedName("SalesTaxAmount")
    var salesTaxAmount: Double? = null


    @SerializedName("FulfillmentTypeForLicense")
    var fulfillmentTypeForLicense: String? = null


    @SerializedName("strategyLicenseId")
    var strategyLicenseId: String? = null


    @SerializedName("strategyLicenseCategory")
    var strategyLicenseCategory: String? = null


    @SerializedName("OrderSource")
    var orderSource: Int? = null


    @SerializedName("QueueId")
    var queueId: Int? = null


    @SerializedName("VoidId")
    var voidId: Int? = null


    @SerializedName("CanVoid")
    var canVoid: Boolean? = null


    @SerializedName("CanPrintLicense")
    var canPrintLicense: Boolean? = null


    @SerializedName("CanRefundLicense")
    var canRefundLicense: Boolean? = null


    @SerializedName("CanResumePurchase")
    var canResumePurchase: Boolean? = null


    @SerializedName("CanPurchaseLicense")
    var canPurchaseLicense: Boolean? = null


    @SerializedName("OfiInd")
    var ofiInd: Boolean? = null


    @SerializedName("OfiSave")
    var ofiSave: Boolean? = null


    @SerializedName("RvInd")
    var rvInd: Boolean? = null


    @SerializedName("RvSave")
    var rvSave: Boolean? = null


    @SerializedName("IsSystem")
    var isSystem: Boolean? = null


    @SerializedName("InstallmentDueDate")
    var installmentDueDate: RealmInstant? = null


    @SerializedName("InstallmentAmountDue")
    var installmentAmountDue: Double? = null


    @SerializedName("AvailableCount")
    var availableCount: Int? = null


    @SerializedName("HunterHarvestRecordId")
    var hunterHarvestRecordId: Int? = null


    @SerializedName("strategyLicenseSpeciesTag")
    var strategyLicenseSpeciesTag: String? = null


    @SerializedName("strategyLicenseName")
    var strategyLicenseName: String? = null


    @SerializedName("StrategyLicenseGroup")
    var strategyLicenseGroup: String? = null


    @SerializedName("urlToPrint")
    var urlToPrint: String? = null


    @SerializedName("EndDate")
    var endDate: RealmInstant? = null


    @SerializedName("StartTime")
    var startTime: RealmInstant? = null


    @SerializedName("EndTime")
    var endTime: RealmInstant? = null


    /**
     * Starts empty, so a payload without this key leaves an empty list rather than null.
     */
    @SerializedName("InventoryInfoDetails")
    var inventoryInfoDetails: RealmList<PurchaseInfo> = realmListOf()


    @SerializedName("Events")
    var events: RealmList<PurchaseInfo> = realmListOf()


    /**
     * Sorting uses the order date only, so a tag without one yields null here.
     */
    fun sortDate(): RealmInstant? = orderDate


    // ── HarvestRecord ─────────────────────────────────────────────────────────
    // Latest of the two expiry dates and the tag deadline; null when the first expiry date is missing.
    @JvmName("getExpireDateValue_")
    fun getExpireDateValue(): RealmInstant? {
        // Stops with null when the first expiry date is missing, even if the second expiry date or
        // tag deadline is set; a null from the first latestDate call also ends the chain.
        val expireDate = expireDate ?: return null
        val latest = latestDate(expireDate, expireDate2) ?: return null
        return latestDate(latest, tagDeadline)
    }


    fun getHarvestRecordIDValue(): Int? = harvestRecordId


    fun getHarvestTagIDValue(): Int? = id


    /**
     * Throws NullPointerException when id is null, so call this only on tags that already carry an
     * id.
     */
    fun getIdValue(): Int = id!!


    fun getLicenseTypeValue(): Int? = licenseTypeId


    /**
     * True only for a positive grace period; null, zero and negative all count as not required.
     * This matches the "Due Date" threshold in expireDateFormatted.
     */
    val isHarvestRequired get() = harvestGracePeriod != null && harvestGracePeriod!! > 0


    // Shows the tag deadline first, then the second expiry date, then the first.
    val expireDateFormatted: String
        get() {
            // Uses the same positive grace-period test as isHarvestRequired, so required tags read
            // "Due Date: " and the rest read "Expires: ".
            val prefix = if ((harvestGracePeriod ?: 0) > 0) "Due Date: " else "Expires: "
            // Takes the first non-null date in a fixed order rather than the latest. If
            // tagDeadline is earlier than expireDate2, the shown date is earlier than
            // getExpireDateValue(). With all three null, the result is an empty string without a
            // prefix.
            return when {
                tagDeadline != null -> prefix + tagDeadline?.formatAs("MM/dd/yyyy")
                expireDate2 != null -> prefix + expireDate2?.formatAs("MM/dd/yyyy")
                expireDate != null -> prefix + expireDate?.formatAs("MM/dd/yyyy")
                else -> ""
            }
        }


    /**
     * Tags with equal licenseTypeId and orderItemId, including both null, share the same inputs to
     * this key.
     */
    val groupByKey: TagGroupByKey get() = TagGroupByKey(licenseTypeId, orderItemId)




    /**
     * Realm needs a no-argument constructor to create instances.
     */
    constructor()

    val originalHarvestTagIDValue : Int?
        get() = originalTagID


    /**
     * notchedValue returns the notched date, not the notched flag, so a tag flagged notched
     * without a date reads as null here.
     */
    val notchedValue : RealmInstant?
        get() = this.notchedDate

    val startDateValue : RealmInstant?
        get() = this.startDate

    val expireDateValue : RealmInstant?
        get() = this.expireDate

    val productCodeValue : String?
        get() = this.productCode

    val speciesTypeValue : Int?
        get() = this.speciesId

    val speciesDescriptionValue : String?
        get() = this.speciesDescription

    fun getNotchedDateFormatted(config: Config?) : String {
        // The label comes from the first tab setting for the Notched filter. It falls back to
        // "Notched" when config, settings or a matching tab is missing.
        val option = config?.draviVioGameCheckSettings?.tabsSettings?.firstOrNull {
            it?.tab == NotchedFilter.Notched
        }

        var option_title = option?.title ?: "Notched"

        // Empty string when no date is set, so no label is shown either.
        return if (this.notchedDate != null) {
            "${option_title}: ${this.notchedDate?.formatAs(
                "MM/dd/yyyy",

                )}"

        }
        else  ""

    }

    
    fun getStartDateFormatted() : String {
        return if (this.startDate != null) {
              "Tag Available: ${this.startDate?.formatAs("MM/dd/yyyy")}"

        }
        else  ""
        }


    @SerializedName(value = "LicenseTypeLabel")
    @Ignore
    @Transient
    val licenseTypeLabel: String? = null


    @SerializedName(value = "IsEarlyAntlerless")
    @Ignore
    @Transient
    val isEarlyAntlerless: Boolean = false


    @SerializedName(value = "EndDate1")
    @Ignore
    @Transient
    val endDate1: RealmInstant? = null


    @SerializedName(value = "EndDate2")
    @Ignore
    @Transient
    val endDate2: RealmInstant? = null


    @SerializedName(value = "StartDate3")
    @Ignore
    @Transient
    val startDate3: RealmInstant? = null


    @SerializedName(value = "EndDate3")
    @Ignore
    @Transient
    val endDate3: RealmInstant? = null


    @SerializedName(value = "StartDate4")
    @Ignore
    @Transient
    val startDate4: RealmInstant? = null


    @SerializedName(value = "EndDate4")
    @Ignore
    @Transient
    val endDate4: RealmInstant? = null


    @SerializedName(value = "StartDate5")
    @Ignore
    @Transient
    val startDate5: RealmInstant? = null


    @SerializedName(value = "EndDate5")
    @Ignore
    @Transient
    val endDate5: RealmInstant? = null


    @SerializedName(value = "InSeason")
    @Ignore
    @Transient
    val inSeason: Boolean = false

    var notchedBy: String? = null


    var stackId: Int? = null


    @SerializedName(value = "Description")
    var description: String? = null


    /**
     * Message is kept out of Realm but stays visible to Gson.
     */
    @SerializedName(value = "Message")
    @Ignore
    var message: String? = null


    fun isBeforeSeason(): Boolean {
        startDate?.let {
            // Only StartDate1 and StartDate2 decide the earliest season start. A null startDate
            // returns false even when startDate2 is set.
            val earliestSeason: RealmInstant? = earliestDate(it, startDate2)
            if (earliestSeason != null) {
                if (RealmInstant.now().before(earliestSeason)) {
                    return true
                }
            }
        }
        return false
    }


    fun hasStackRanOut(): Boolean {
        val count: Int = stackNotchedCount
        val total: Int = stackTotal
        // Both counters start at 0, so a tag with no stackedTagIds never counts as run out, while
        // one with an empty stack and no notches does.
        if (total == count && stackedTagIds != null) {
            return true
        }
        return false
    }


    fun isStacked(config: Config?): Boolean {
        val stackLicenseTypeIds = config?.draviVioGameCheckSettings?.stackTag?.licenseTypeId
        if (stackLicenseTypeIds != null) {
            if (stackLicenseTypeIds.contains(this.licenseTypeId)) {
                return true
            }
        }
        return false
    }


    /**
     * This is null when tagNumber is missing or not a plain integer, for example "A12" gives null
     * and "0042" gives 42.
     */
    val tagNumberValue: Int?
        get() {
            val number: String? = this.tagNumber
            if (number != null) {
                val value: Int? = number.toIntOrNull()
                if (value != null) {
                    return value
                }
                return null
            }
            return null
        }


    fun getTagTitle(config: Config?): String? {
        // A missing displayType is treated the same as COMPACT. Stacked tags prefer
        // primarySpeciesDescription and fall back to speciesDescription.
        val title: String? = when (config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors?.huntsDescriptors?.displayType) {
            null, ReportStyle.Legacy -> {
                if (isStacked(config)) {
                    val primaryDescription: String? = this.primarySpeciesDescription
                    if (primaryDescription != null) {
                        primaryDescription
                    } else {
                        speciesDescription
                    }
                } else {
                    speciesDescription
                }
            }
            ReportStyle.Detailed -> {
                licenseDescription
            }
        }
        return title
    }


    val tagYearValue: Int?
        get() = this.year


    // Setting is ignored for harvest tags
    var deadlineDateValue: RealmInstant?
        get() = this.tagDeadline
        set(value) {}


    // Setting is ignored for harvest tags
    var descriptionValue: String?
        get() = this.description
        set(value) {}


    val theTagDisplayNumber: String
        get() {
            // This returns an empty string rather than null when there is no display number.
            if (this.tagDisplayNumber != null) {
                return ("Tag Display Number: ${this.tagDisplayNumber}")
            }
            return ""
        }


    val theTagNumber: String
        get() {
            if (this.tagNumber != null) {
                return ("Tag Number: ${this.tagNumber}")
            }
            return ""
        }


    /**
     * A tag with no expireDateValue never counts as expired.
     */
    fun isTagExpired(): Boolean {
        val expireDate: RealmInstant? = this.expireDate
        return expireDate != null && RealmInstant.now().after(expireDate)
    }

    /** Whether the tag's season has started and the tag has not expired. */
    val isInSeason: Boolean
        get() = !isBeforeSeason() && !isTagExpired()


    fun makeOfflinePending(dateSubmitted: RealmInstant) {
        this.notched = true
        // A hiddenConfirmationNumber of 0 counts as absent, and the placeholder text is stored
        // instead of a number.
        this.confirmationNumber = if (hiddenConfirmationNumber != 0) hiddenConfirmationNumber.toString() else "Pending Online Sync"
        this.offlineSubmitted = true
        this.notchedDate = dateSubmitted
    }


    // Deliberately ignored by this type.
    fun setHarvestTagIDValue(id: Int?) {
    }


    /**
     * Null while the object is unmanaged. Every Realm-aware setter checks this first and falls
     * back to the backing field when it is null.
     */
    var io_realm_kotlin_objectReference: RealmObjectReference<HarvestTag>? = null


    /**
     * Advances to the next stacked tag. With stackedTagIds [5, 7] and stackedNotchedIds [], the
     * result is stackedNotchedIds [5], stackedTagIds [7], id 7 and stackNotchedCount one higher.
     */
    fun swapCurrentHarvestTagId() {
        // When stackedNotchedIds is null it stays null, so the id being dropped is not recorded
        // anywhere.
        stackedTagIds?.firstOrNull()?.let { nonNullId ->
            stackedNotchedIds =
                stackedNotchedIds?.toMutableList()?.apply {
                    add(nonNullId)
                }
        }
        stackedTagIds = stackedTagIds?.drop(1)
        // A null or exhausted stack leaves id at 0.
        id = stackedTagIds?.firstOrNull() ?: 0
        // Incremented on every call, even when the stack was already empty or null.
        stackNotchedCount += 1
    }

    // region Parcelable

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        // This sequence is the parcel layout. A reader must consume the same fields in the same
        // order, so insert or remove fields at matching positions on both sides.
        dest?.writeInt(id)
        dest?.writeNullable(configurationId)
        dest?.writeString(dateCompleted)
        dest?.writeNullable(formId)
        dest?.writeNullable(licenseTypeId)
        dest?.writeString(licenseDescriptionAttribute)
        dest?.writeInt(hiddenConfirmationNumber)
        dest?.writeString(licenseNumber)
        dest?.writeNullable(speciesId)
        // Booleans are written as ints, 1 for true and 0 for false.
        dest?.writeInt(if (notched) 1 else 0)
        dest?.writeRealmInstant(notchedDate, flags)
        dest?.writeString(speciesDescription)
        dest?.writeRealmInstant(startDate, flags)
        dest?.writeRealmInstant(expireDate, flags)
        dest?.writeRealmInstant(startDate2, flags)
        dest?.writeRealmInstant(expireDate2, flags)
        dest?.writeInt(if (isInvalidated) 1 else 0)
        dest?.writeString(confirmationNumber)
        dest?.writeInt(if (isExpired) 1 else 0)
        dest?.writeString(tagNumber)
        dest?.writeRealmInstant(tagDeadline, flags)
        dest?.writeString(tagColor)
        dest?.writeString(huntAreaName)
        dest?.writeString(eventDisplayID)
        dest?.writeNullable(harvestGracePeriod)
        dest?.writeInt(if (offlineSubmitted) 1 else 0)

        // Write nullable Boolean
        if (isSuspended != null) {
            dest?.writeInt(1)
            dest?.writeInt(if (isSuspended == true) 1 else 0)
        } else {
            dest?.writeInt(0)
        }

        dest?.writeString(fulfillmentType)
        dest?.writeString(tagDisplayNumber)
        dest?.writeNullable(orderItemId)

        // Write nullable int (originalTagID)
        if (originalTagID != null) {
            dest?.writeInt(1)
            dest?.writeInt(originalTagID!!)
        } else {
            dest?.writeInt(0)
        }

        // Write List<Int>? stackedTagIds
        if (stackedTagIds != null) {
            dest?.writeInt(1)
            dest?.writeInt(stackedTagIds!!.size)
            stackedTagIds!!.forEach { dest.writeInt(it) }
        } else {
            dest?.writeInt(0)
        }

        // Write List<Int>? stackedNotchedIds
        if (stackedNotchedIds != null) {
            dest?.writeInt(1)
            dest?.writeInt(stackedNotchedIds!!.size)
            stackedNotchedIds!!.forEach { dest.writeInt(it) }
        } else {
            dest?.writeInt(0)
        }

        // Written as plain ints because they are non-null and default to 0.
        dest?.writeInt(stackNotchedCount)
        dest?.writeInt(stackTotal)
        dest?.writeNullable(year)
        dest?.writeString(primarySpeciesDescription)
        dest?.writeNullable(harvestRecordId)
        dest?.writeString(eventDisplayName)
        dest?.writeString(licenseDescription)
        dest?.writeString(productCode)
        dest?.writeString(longLicenseDescription)

    }


    /**
     * Extension function for Parcel to write nullable values
     */
    private fun Parcel.writeNullable(value: Int?) {
        // The presence int lets a reader tell null from 0, which a bare writeInt could not.
        if (value != null) {
            writeInt(1)
            writeInt(value)
        } else {
            writeInt(0)
        }
    }


    /**
     * Extension function for Parcel to write RealmInstant (nullable)
     */
    private fun Parcel.writeRealmInstant(value: RealmInstant?, flags: Int) {
        val parcel = this
        with(RealmInstantParceler) { value.write(parcel, flags) }
    }

    // from HarvestTag.8.kt
    // Parcelled but not stored in Realm.
    @Ignore open var integerList: ArrayList<Int>? = null

    // from HarvestTag.8.kt
    @Ignore open var integerList2: ArrayList<Int>? = arrayListOf()

    // from HarvestTag.8.kt
    @Ignore open var integerValue: Int = 0

    // from HarvestTag.8.kt
    @Ignore open var integerValue2: Int = 0



    // Alias for id with no backing field, so Realm stores only id, and setting primaryKey
    // overwrites id. It exists to satisfy the primaryKey member that the implemented interfaces
    // require.
    var primaryKey: Int
        get() = id
        set(value) {id = value}
}
