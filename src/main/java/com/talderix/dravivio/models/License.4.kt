package com.talderix.dravivio.models

import android.util.Log
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.after
import com.talderix.dravivio.services.endOfDay
import com.talderix.dravivio.services.latestDate
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import java.io.Serializable

/**
 * Parsed from JSON through Gson names and stored as an embedded Realm object, so it exists only
 * inside its parent object and is removed with it.
 */
open class License : Serializable, EmbeddedRealmObject {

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

    @SerializedName("IssueDate")
    var issueDate1: String? = null

    @SerializedName("IssueDate2")
    var issueDate2: String? = null

    /**
     * This Gson key starts lowercase, unlike ExpirationDate2; keys are matched case-sensitively.
     */
    @SerializedName("expirationDate")
    var expirationDate: RealmInstant? = null

    @SerializedName("ExpirationDate2")
    var expirationDate2: RealmInstant? = null

    @SerializedName("PermitNum")
    var permitNum: String? = null

    @SerializedName("Type")
    var type = ""

    @SerializedName("Permit")
    var permit: String? = null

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
     * The JSON key differs from the property name, and the end date's key below starts lowercase.
     */
    @SerializedName("AdditionalValidFromDate")
    var additionalStartDate: RealmInstant? = null

    @SerializedName("additionalEndDate")
    var additionalEndDate: RealmInstant? = null

    @SerializedName("CommercialRequirementTypeId")
    var commercialRequirementTypeId: Int? = null

    @SerializedName("CommercialGroundsRequirementTypeId")
    var commercialGroundsRequirementTypeId: Int? = null

    @SerializedName("LicenseGridHomePageTypeId")
    var licenseGridHomePageTypeID: Int? = null

    @SerializedName("IsCultureLicense")
    private var isCultureLicense: Boolean? = null

    @SerializedName("IsShellfishLicense")
    private var isShellfishLicense: Boolean? = null

    @SerializedName("IsCommercialLicense")
    private var isCommercialLicense: Boolean? = null

    @SerializedName("IsMaricultureLicense")
    private var isMaricultureLicense: Boolean? = null

    @SerializedName("validThroughDate")
    var validThroughDate: RealmInstant? = null

    @SerializedName("isSuspended")
    var isSuspended: Boolean? = null

    @SerializedName("isIssued")
    var isIssued: Boolean? = null

    @SerializedName("Purchased")
    var purchased: Boolean? = null

    @SerializedName("AdditionalHuntArea")
    var additionalHuntArea: String? = null

    /**
     * Never null; a missing licenseType gives an empty string.
     */
    val huntAreaPrintName: String
        get() {
            return licenseType ?: ""
        }

    /**
     * Any exception while reading the dates is reported and treated as not expired.
     */
    fun isExpired(config: Config?): Boolean {
        if (!isLifetimeLicense()) {
            try {
                // With this setting on, validThroughDate can extend the license past both
                // expiration dates.
                if (config?.draviVioLicenseSettings?.showValidThroughLicenses == true) {
                    latestDate(
                        latestDate(
                            expirationDate,
                            expirationDate2
                        ),
                        validThroughDate
                    )?.let { latestDate ->
                        return RealmInstant.now() after latestDate.endOfDay() == true
                    }
                }

                // Used when the setting is off or the three-date check gave no date.
                latestDate(
                    expirationDate,
                    expirationDate2
                )?.let { latestDate ->
                    return RealmInstant.now() after latestDate.endOfDay() == true
                }

                // Reached only when no date came from the two-date check; falls back to
                // expirationDate alone.
                expirationDate?.let { expirationDate ->
                    expirationDate.endOfDay()?.let { endOfDate ->
                        return RealmInstant.now() after endOfDate
                    }
                }

            } catch (e: Exception) {
                val tag = this::class.simpleName
                val message = "Exception Caught on determining of license is expired:\n" + e.message
                // Only log when the application is up and data logging is enabled
                if (MainApplication.isInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                    Log.e(tag, message)
                }
                // Sent to Crashlytics even when local logging is off.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Lifetime licenses, failures, and licenses with no usable date all count as not expired.
        return false
    }

    /**
     * Derived from the type IDs, not from the serialized IsCommercialLicense-style flags.
     * COMMERCIAL and CULTURE share the value 2 but are compared against different fields.
     */
    fun isCommercialLicense() = licenseGridHomePageTypeID == COMMERCIAL

    fun isShellfishLicense()  = commercialGroundsRequirementTypeId == SHELLFISH

    fun isCultureLicense() = commercialGroundsRequirementTypeId == CULTURE

    /**
     * The null check must come first so the !! cannot throw; requirement types 3 and 8 both count.
     */
    fun isMaricultureLicense() =
        commercialRequirementTypeId != null && intArrayOf(3, 8).contains(commercialRequirementTypeId!!)

    /**
     * Both bounds are required; one date alone does not count.
     */
    fun hasAdditionalDates() = additionalEndDate != null && additionalStartDate != null

    /**
     * True only for a non-null, non-empty permit.
     */
    fun isLEQ() = !permit.isNullOrEmpty()

    companion object {
        private const val SHELLFISH = 1
        private const val CULTURE = 2
        private const val COMMERCIAL = 2
    }
}
