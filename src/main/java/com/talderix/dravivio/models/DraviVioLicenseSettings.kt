package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

open class DraviVioLicenseSettings : EmbeddedRealmObject, Serializable, SyncOnDemandSettings {
    @SerializedName("ShowExpiredLicenses")
    var showExpiredLicenses: Boolean = false

    /** The segments of the licence screen's switch (licences, commercial, ...). */
    @SerializedName("SegmentedControl")
    var segmentedControl: RealmList<SegmentedControl> = realmListOf()

    /** The hard card settings. */
    @SerializedName("SolteVanSettings")
    var solteVanSettings: SolteVanSettings? = null

    /** Licence type ids that count as day passes. */
    @SerializedName("DayPassesLicenseTypes")
    var dayPassesLicenseTypes: RealmList<Int> = realmListOf()

    /** Sent with the licence request: whether stackable licences come back one by one. */
    @SerializedName("DisplayStackableLicenses")
    var displayStackableLicenses: Boolean? = null

    @SerializedName("ShowValidThroughLicenses")
    var showValidThroughLicenses: Boolean = false

    @SerializedName("VehiclesTabTitle")
    var vehiclesTabTitle: String? = null

    @SerializedName("ViewSections")
    var viewSections: RealmList<ViewSection> = realmListOf()

    @SerializedName("NoAccountsError")
    var noAccountsError: String? = null

    @SerializedName("ViewSectionsDetails")
    var viewSectionsDetails: ViewSectionDetails? = null

    @SerializedName("ShowSolteVanDOB")
    var showSolteVanDOB: Boolean = false

    @SerializedName("AutoRenew")
    var autoRenew: AutoRenew? = null

    @SerializedName("NoKeyErrorMsg")
    var noKeyErrorMsg: String? = null

    @SerializedName("AllowFullSSNSync")
    var allowFullSSNSync: Boolean = false

    @SerializedName("OfficerViewSettings")
    var officerViewSettings: OfficerViewSettings? = null

    @SerializedName("ShowLicenseNumber")
    var showLicenseNumber: Boolean = false

    @SerializedName("SolteVanEnabled")
    var solteVanEnabled: Boolean = false

    @SerializedName("ShowSolteVanHunterSafety")
    var showSolteVanHunterSafety: Boolean = false

    @SerializedName("ActiveViewSectionsBacking")
    var activeViewSectionsBacking: RealmList<String> = realmListOf()

    @SerializedName("ShowOrderDate")
    var showOrderDate: Boolean = false

    @SerializedName("ViewProfileButtonVerbiage")
    var viewProfileButtonVerbiage: String? = null

    @SerializedName("FullSSNSyncMessage")
    var fullSSNSyncMessage: String? = null

    @SerializedName("ShowViewProfileButton")
    var showViewProfileButton: Boolean = false

    @SerializedName("IntroMessage")
    var introMessage: String? = null

    @SerializedName("CommercialGroundsCodeDescription")
    var commercialGroundsCodeDescription: String? = null

    @SerializedName("NoAccountsTitle")
    var noAccountsTitle: String? = null

    @SerializedName("ShowFulfillmentType")
    var showFulfillmentType: Boolean = false

    @SerializedName("LicenseListOptions")
    var licenseListOptions: RealmDictionary<String> = realmDictionaryOf()

    @SerializedName("EncryptionFormat")
    var encryptionFormat: String? = null

    @SerializedName("ShowFullName")
    var showFullName: Boolean = false

    @SerializedName("LicenseNumberTitle")
    var licenseNumberTitle: String? = null

    /** Dash positions of a licence number, e.g. "XXX-XXX-XXX" (CommonUtils.applyLicenseNumberFormat). */
    @SerializedName("FormatLicenseNumber")
    var formatLicenseNumber: String? = null

    @SerializedName("EncryptQRCode")
    var encryptQRCode: Boolean = false

    @SerializedName("BackgroundColorValidThroughLicenses")
    var backgroundColorValidThroughLicenses: String? = null

    /** The licence-holder sheet's actions, in order, with the label of each. */
    @SerializedName("LicenseDialogOptions")
    var licenseDialogOptions: Map<CardAction, String>? = null

    /** Shown when a licence lookup finds no customer. */
    @SerializedName("NoCustomerFoundMsg")
    var noCustomerFoundMsg: String? = null

    /** Shown when a licence lookup times out. */
    @SerializedName("ServerTimeoutMsg")
    var serverTimeoutMsg: String? = null

    /** Shown when a licence lookup fails on the server. */
    @SerializedName("ServerErrorMsg")
    var serverErrorMsg: String? = null

    /** The report button of the licence wallet. */
    @SerializedName("Report")
    var report: Report? = null

    /** The page class opened after a licence lookup. */
    @SerializedName("UserPage")
    var userPage: String? = null

    @SerializedName("SyncOnDemand")
    var syncOnDemandStrings: RealmList<String> = realmListOf()

    /** The sync categories named by syncOnDemandStrings, in order (as DraviVioGameCheckSettings). */
    override var syncOnDemand: List<SyncCategory>
        get() = syncOnDemandStrings.map { SyncCategory.getValue(it) }
        set(value) {
            syncOnDemandStrings = realmListOf(*(value.map { it.name }.toTypedArray()))
        }
}
