package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.talderix.dravivio.services.RealmInstantParceler
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import records.HarvestTagRecord
import java.io.Serializable

open class HarvestTag : EmbeddedRealmObject, Serializable, Parcelable, HarvestTagRecord, NumericIdentifiable {

    @SerializedName("TagNumber")
    var tagNumber: String? = null

    @SerializedName("Year")
    var year: Int? = null

    private var stackedTagIds: List<Int>? = null
    private var stackedNotchedIds: List<Int>? = null
    private var stackNotchedCount: Int = 0
    private var stackTotal: Int = 0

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
        RealmInstantParceler.write(value, this, flags)
    }

    // True only when the suspended flag is set and true.
    fun isSuspended(): Boolean {
        if (isSuspended != null) {
            val suspended = isSuspended!!
            if (suspended) {
                return true
            }
        }
        return false
    }

    /**
     * Every field except id is optional, so callers can set only what they have. Stacked values
     * given here are not checked against each other.
     */
    constructor(
        id: Int,
        configurationId: Int? = null,
        dateCompleted: String? = null,
        formId: Int? = null,
        licenseTypeId: Int? = null,
        licenseDescriptionAttribute: String? = null,
        hiddenConfirmationNumber: Int = 0,
        licenseNumber: String? = null,
        speciesId: Int? = null,
        notched: Boolean = false,
        notchedDate: RealmInstant? = null,
        speciesDescription: String? = null,
        startDate: RealmInstant? = null,
        expireDate: RealmInstant? = null,
        startDate2: RealmInstant? = null,
        expireDate2: RealmInstant? = null,
        isInvalidated: Boolean = false,
        confirmationNumber: String? = null,
        isExpired: Boolean = false,
        tagNumber: String? = null,
        tagDeadline: RealmInstant? = null,
        tagColor: String? = null,
        huntAreaName: String? = null,
        eventDisplayID: String? = null,
        harvestGracePeriod: Int? = null,
        offlineSubmitted: Boolean = false,
        isSuspended: Boolean? = null,
        fulfillmentType: String? = null,
        tagDisplayNumber: String? = null,
        orderItemId: Int? = null,
        originalTagID: Int? = null,
        stackedTagIds: List<Int>? = null,
        stackedNotchedIds: List<Int>? = null,
        stackNotchedCount: Int = 0,
        stackTotal: Int = 0,
        year: Int? = null,
        primarySpeciesDescription: String? = null,
        harvestRecordId: Int? = null,
        eventDisplayName: String? = null,
        licenseDescription: String? = null,
        productCode: String? = null,
        longLicenseDescription: String? = null

        ) {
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
     * The no-argument form gives id 0 and leaves everything else at its default, as Realm object
     * classes need.
     */
    constructor() : this(0)
}
