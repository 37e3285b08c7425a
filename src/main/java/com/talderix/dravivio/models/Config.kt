package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import com.talderix.dravivio.services.DataManager
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

/**
 * The app's configuration (AppConfig.config): its pages, tabs, modules, end points and the
 * settings of each feature. Read from the bundled asset or the back end with Gson and kept in
 * Realm inside AppConfig.
 */
open class Config : EmbeddedRealmObject, Serializable {
    @SerializedName("Modules")
    var module: RealmList<Module> = realmListOf()

    @SerializedName("GeneralSettings")
    var generalSettings: GeneralSetting? = null

    @SerializedName("Urls")
    var urls: Urls? = null

    @SerializedName("Pages")
    var pages: RealmList<Page> = realmListOf()

    @SerializedName("TabItems")
    var tabItems: RealmList<TabItem> = realmListOf()

    @SerializedName("Theme")
    var theme: Theme? = null

    @SerializedName("Onboarding")
    var onboarding: Onboarding? = null

    @SerializedName("LoginOptions")
    var loginOptions: RealmList<LoginOption> = realmListOf()

    @SerializedName("UserDisplaySettings")
    var userDisplaySettings: RealmList<UserDisplaySettings> = realmListOf()

    @SerializedName("DraviVioHomePage")
    var draviVioHomePage: DraviVioHomePage? = null

    @SerializedName("DraviVioLicenseSettings")
    var draviVioLicenseSettings: DraviVioLicenseSettings? = null

    @SerializedName("DraviVioGameCheckSettings")
    var draviVioGameCheckSettings: DraviVioGameCheckSettings? = null

    @SerializedName("DraviVioGISMapSettings")
    var draviVioGISMapSettings: DraviVioGISMapSettings? = null

    @SerializedName("WMAEventsSettings")
    var wmaEventsSettings: WMAEventsSettings? = null

    @SerializedName("Reservations")
    var reservations: Reservations? = null

    @SerializedName("ReportViolation")
    var reportViolation: ReportViolation? = null

    @SerializedName("ExemptHunterReport")
    var exemptHunterReport: ExemptHunterReport? = null

    @SerializedName("Handbooks")
    var handbooks: Handbooks? = null

    @SerializedName("PickerLists")
    var pickerLists: PickerLists? = null

    @SerializedName("VesselSettings")
    var vesselSettings: VesselSettings? = null

    @SerializedName("MapSettings")
    var mapSettings: MapSettings? = null

    @SerializedName("ObleTroSettings")
    var obleTroSettings: ObleTroSettings? = null

    /** The customer reports the back end makes (GetCustomerReportRequest.create), fetched by the CustomerReports sync. */
    @SerializedName("Reports")
    var reports: RealmList<ReportsConfig> = realmListOf()

    /** Tide stations the tide map page shows. */
    @SerializedName("TideStations")
    var tideStations: RealmList<MapPin> = realmListOf()

    /** Sea stations the seas map page shows. */
    @SerializedName("SeaStations")
    var seaStations: RealmList<MapPin> = realmListOf()

    /** The modules as picker values: display name and module id. */
    val moduleNamesAsCodeTableValues: List<CodeTableValue>
        get() = module.map { CodeTableValue(it.name, it.moduleId.ordinal.toString()) }

    /** The display settings that match the customer: same individual flag and, for others, same type id. */
    fun getDisplaySettingsForCustomer(customer: Customer): UserDisplaySettings? =
        userDisplaySettings.firstOrNull {
            it.isIndividual == customer.isIndividual &&
                (customer.isIndividual || it.nonIndividualTypeID == null || it.nonIndividualTypeID == customer.nonIndividualTypeID)
        } ?: userDisplaySettings.firstOrNull { it.isIndividual == customer.isIndividual }

    /**
     * The harvest form ids the app keeps in sync: those the game check offers and, unless left out,
     * the exempt hunter forms.
     */
    fun getAllFormIdsToSync(dataManager: DataManager?, includeExemptForms: Boolean = true): Set<Int>? {
        val settings = draviVioGameCheckSettings ?: return null
        val ids = LinkedHashSet<Int>(settings.availableFormIds.filterNotNull())
        if (includeExemptForms) {
            exemptHunterReport?.exemptHunterFormList?.let { ids.addAll(it) }
        }
        return ids
    }
}
