package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.services.after
import com.talderix.dravivio.services.before
import com.talderix.dravivio.services.earliestDate
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.annotations.Ignore
import records.HarvestTagRecord
import java.io.Serializable

class HarvestTag() : Serializable, NumericIdentifiable, Parcelable,
    EmbeddedRealmObject, HarvestTagRecord {
    @SerializedName(value = "LicenseTypeLabel")
    @Ignore
    @Transient
    private val licenseTypeLabel: String? = null

    @SerializedName(value = "IsEarlyAntlerless")
    @Ignore
    @Transient
    private val isEarlyAntlerless: Boolean = false

    @SerializedName(value = "StartDate1")
    @Ignore
    @Transient
    val startDate: RealmInstant? = null

    @SerializedName(value = "EndDate1")
    @Ignore
    @Transient
    val endDate1: RealmInstant? = null

    @SerializedName(value = "StartDate2")
    @Ignore
    @Transient
    val startDate2: RealmInstant? = null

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
    private val inSeason: Boolean = false

    @SerializedName(value = "ConfirmationNumber")
    var confirmationNumber: String? = null
    var notched: Boolean = false
    var notchedDate: RealmInstant? = null
    var offlineSubmitted: Boolean = false
    var notchedBy: String? = null

    private var stackId: Int? = null

    private var id: Int? = null

    @SerializedName(value = "ConfigurationId")
    var configurationId: Int? = null

    @SerializedName(value = "DateCompleted")
    var dateCompleted: String? = null

    @SerializedName(value = "Description")
    var description: String? = null

    @SerializedName(value = "IsInvalidated")
    var isInvalidated: Boolean = false

    @SerializedName(value = "IsExpired")
    var isExpired: Boolean = false

    @SerializedName(value = "TagNumber")
    var tagNumber: String? = null

    @SerializedName(value = "TagDeadline")
    var tagDeadline: RealmInstant? = null
        set(value) {
            // Assigning null leaves the current deadline in place, so a deadline can be replaced
            // but never cleared through this property.
            if (value != null) {
                field = value
            }
        }

    @SerializedName(value = "isSuspended")
    var isSuspended: Boolean? = false

    @SerializedName("tagDisplayNumber")
    var tagDisplayNumber: String? = null

    @SerializedName(value = "Year")
    var year: Int? = null

    /**
     * Message is kept out of Realm but stays visible to Gson.
     */
    @SerializedName(value = "Message")
    @Ignore
    var message: String? = null

    /**
     * The stack state is not persisted in Realm, so it holds its defaults on any copy read back
     * from the database.
     */
    @Ignore
    private var stackedTagIds: List<Int>? = null

    @Ignore
    private var stackTotal: Int = 0

    @Ignore
    private var stackNotchedCount: Int = 0

    fun isBeforeSeason(): Boolean {
        startDate?.let {
            // Only StartDate1 and StartDate2 decide the earliest season start. A null startDate
            // returns false even when startDate2 is set.
            val earliestSeason: RealmInstant? = earliestDate(it, startDate2)
            if (earliestSeason != null) {
                if (before(RealmInstant.now(), earliestSeason)) {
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
    override val tagNumberValue: Int?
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
            null, ReportStyle.COMPACT -> {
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
            ReportStyle.ANONYMOUS -> {
                licenseDescription
            }
        }
        return title
    }

    override val tagYearValue: Int?
        get() = this.year

    // Setting is ignored for harvest tags
    override var deadlineDateValue: RealmInstant?
        get() = this.tagDeadline
        set(value) {}

    // Setting is ignored for harvest tags
    override var descriptionValue: String?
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
        val expireDate: RealmInstant? = this.expireDateValue
        return expireDate != null && after(RealmInstant.now(), expireDate)
    }

    /**
     * This is true only when a start date, the earliest season start and expireDateValue all exist
     * and now lies between them. A missing date gives false.
     */
    fun isInSeason(): Boolean {
        this.startDate?.let {
            val earliestSeason: RealmInstant? = earliestDate(it, startDate2)
            if (earliestSeason != null) {
                if (after(RealmInstant.now(), earliestSeason)) {
                    val expireDate: RealmInstant? = this.expireDateValue
                    if (expireDate != null && before(RealmInstant.now(), expireDate)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun makeOfflinePending(dateSubmitted: RealmInstant) {
        this.notched = true
        // A hiddenConfirmationNumber of 0 counts as absent, and the placeholder text is stored
        // instead of a number.
        this.confirmationNumber = if (hiddenConfirmationNumber != 0) hiddenConfirmationNumber.toString() else "Pending Online Sync"
        this.offlineSubmitted = true
        this.notchedDate = dateSubmitted
    }
}
