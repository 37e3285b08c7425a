package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.services.formatAs
import com.talderix.dravivio.services.latestDate
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.google.gson.annotations.SerializedName
import harvest.HarvestRecord
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import kotlinx.parcelize.Parcelize
import java.io.Serializable

// Harvest tag stored as an embedded Realm object and parsed from JSON by Gson.
@Parcelize
class HarvestTag() : Serializable, NumericIdentifiable, Parcelable, EmbeddedRealmObject, HarvestRecord {
    @SerializedName("Id")
    override var id: Int? = null

    @SerializedName("OrderId")
    var orderId: Int? = null

    @SerializedName("OrderItemId")
    var orderItemId: Int? = null

    @SerializedName("FormId")
    var formId: Int? = null

    @SerializedName("LineItemId")
    var lineItemId: Int? = null

    @SerializedName("LicenseTypeId")
    var licenseTypeId: Int? = null

    @SerializedName("LicenseTypeDisplayName")
    var licenseTypeDisplayName: String? = null

    @SerializedName("LicenseTypeName")
    var licenseTypeName: String? = null

    @SerializedName("LicenseNumber")
    var licenseNumber: String? = null

    @SerializedName("ConfirmationNumber")
    var confirmationNumber: String? = null

    @SerializedName("HiddenConfirmationNumber")
    var hiddenConfirmationNumber: Int = 0

    @SerializedName("Description")
    var tagDescription: String? = null

    @SerializedName("HuntAreaName")
    var huntAreaName: String? = null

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

    @SerializedName("LicenseDescription")
    var licenseDescription: String? = null

    @SerializedName("LicenseDescriptionAttribute")
    var licenseDescriptionAttribute: String? = null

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

    @SerializedName("EventDisplayName")
    var eventDisplayName: String? = null

    /**
     * The property name differs from its JSON key "ExpirationDate"; rename the key only together
     * with the payload.
     */
    @SerializedName("ExpirationDate")
    var expireDate: RealmInstant? = null

    @SerializedName("ExpireDate2")
    var expireDate2: RealmInstant? = null

    @SerializedName("TagDeadline")
    var tagDeadline: RealmInstant? = null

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

    @SerializedName("harvestGracePeriod")
    var harvestGracePeriod: Int? = null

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

    @SerializedName("fulfillmentType")
    var fulfillmentType: String? = null

    @SerializedName("AvailableCount")
    var availableCount: Int? = null

    @SerializedName("HarvestRecordId")
    var harvestRecordId: Int? = null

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

    @SerializedName("startDate")
    var startDate: RealmInstant? = null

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
    override fun sortDate(): RealmInstant? = orderDate

    // ── HarvestRecord ─────────────────────────────────────────────────────────
    // Latest of the two expiry dates and the tag deadline; null when the first expiry date is missing.
    override fun getExpireDateValue(): RealmInstant? {
        // Stops with null when the first expiry date is missing, even if the second expiry date or
        // tag deadline is set; a null from the first latestDate call also ends the chain.
        val expireDate = expireDate ?: return null
        val latest = latestDate(expireDate, expireDate2) ?: return null
        return latestDate(latest, tagDeadline)
    }

    override fun getHarvestRecordIDValue(): Int? = harvestRecordId

    override fun getHarvestTagIDValue(): Int? = id

    /**
     * Throws NullPointerException when id is null, so call this only on tags that already carry an
     * id.
     */
    override fun getIdValue(): Int = id!!

    override fun getLicenseTypeValue(): Int? = licenseTypeId

    /**
     * True only for a positive grace period; null, zero and negative all count as not required.
     * This matches the "Due Date" threshold in expireDateFormatted.
     */
    override val isHarvestRequired get() = harvestGracePeriod != null && harvestGracePeriod!! > 0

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
}
