package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.annotations.Ignore
import java.io.Serializable

open class HarvestTag : Serializable, NumericIdentifiable, Parcelable, EmbeddedRealmObject, s1.a {
    @SerializedName("Id")
    private var id : Int

    @SerializedName("ConfigurationId")
    var configurationId: Int?

    @SerializedName("DateCompleted")
    var dateCompleted: String?
    @SerializedName("FormId")
    private var formId: Int?

    @SerializedName("LicenseTypeId")
    private var licenseTypeId: Int?

    @SerializedName("LicenseDescriptionAttribute")
    private var licenseDescriptionAttribute: String?

    @SerializedName("HiddenConfirmationNumber")
    private var hiddenConfirmationNumber: Int

    @SerializedName("LicenseNumber")
    private var licenseNumber: String?

    @SerializedName("SpeciesId")
    private var speciesId: Int?

    @SerializedName("Notched")
    private var notched: Boolean

    @SerializedName("NotchedDate")
    private var notchedDate: RealmInstant?

    @SerializedName("SpeciesDescription")
    private var speciesDescription: String?

    @SerializedName("StartDate")
    private var startDate: RealmInstant?

    // this is the expiredDate
    @SerializedName("ExpirationDate")
    private var expireDate: RealmInstant?

    @SerializedName("StartDate2")
    private var startDate2: RealmInstant?

    @SerializedName("ExpireDate2")
    private var expireDate2: RealmInstant?

    @SerializedName("IsInvalidated")
    var isInvalidated: Boolean
        /**
         * Other classes can read the invalidated flag but not write it. It changes only through
         * the constructor or code inside this class.
         */
        private set

    @SerializedName("ConfirmationNumber")
    var confirmationNumber: String?

    @SerializedName("IsExpired")
    var isExpired: Boolean

    @SerializedName("TagNumber")
    var tagNumber: String?

    @SerializedName("TagDeadline")
    var tagDeadline: RealmInstant?

    @SerializedName("TagColor")
    private var tagColor: String?

    @SerializedName("HuntAreaName")
    private var huntAreaName: String?

    @SerializedName("EventDisplayID")
    var eventDisplayID: String?

    @SerializedName("harvestGracePeriod")
    private var harvestGracePeriod: Int?

    private var offlineSubmitted: Boolean

    @SerializedName("isSuspended")
    private var isSuspended: Boolean?

    @SerializedName("fulfillmentType")
    private var fulfillmentType: String?
    @SerializedName("tagDisplayNumber")
    private var tagDisplayNumber: String?

    @SerializedName("OrderItemId")
    private var orderItemId: Int?

    @SerializedName("OriginalTagID")
    private var originalTagID: Int?

    // The stack values below are not persisted by Realm
    @Ignore
    private var stackedTagIds: List<Int>?

    @Ignore
    private var stackedNotchedIds: List<Int>?

    @Ignore
    private var stackNotchedCount: Int

    @Ignore
    private var stackTotal: Int

    @SerializedName("Year")
    private var year: Int?

    @SerializedName("PrimarySpeciesDescription")
    private var primarySpeciesDescription: String?

    @SerializedName("HarvestRecordId")
    private var harvestRecordId: Int?

    @SerializedName("EventDisplayName")
    private var eventDisplayName: String?

    @SerializedName("LicenseDescription")
    private var licenseDescription: String?

    @SerializedName("ProductCode")
    private var productCode: String?

    @SerializedName("LicenseTypeLongDescription")
    private var longLicenseDescription: String?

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
    override val confirmationValue: String?
        get() = confirmationNumber

    override fun getDeadlineDateValue(): RealmInstant? {
        return tagDeadline
    }

    /**
     * The description shown for this item is the tag title resolved against the given config.
     */
    override fun getDescriptionValue(config: Config?): String? {
        return getTagTitle(config)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HarvestTag> = HarvestTagCreator()
    }
}
