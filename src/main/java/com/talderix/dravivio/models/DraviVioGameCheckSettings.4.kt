package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.GsonPostProcessable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

import java.io.Serializable

/**
 * As an EmbeddedRealmObject, this is stored only inside a parent Realm object, never on its own.
 */
class DraviVioGameCheckSettings : Serializable, GameCheckSettings, EmbeddedRealmObject, GsonPostProcessable {

    @SerializedName("ValidForDays")
    var validForDays: Int? = null

    // Form
    @SerializedName("ShowShortVersionFormContractorDetails")
    var showShortVersionFormContractorDetails: Boolean = false

    // Filters
    @SerializedName("PrimarySyncCriteria")
    var primarySyncCriteria: String? = null

    @SerializedName("CountriesAny")
    var countriesAny: Boolean = false

    @SerializedName("AdditionalFilterNo")
    var additionalFilterNo: Int? = null

    @SerializedName("TitleOverrideListID")
    var titleOverrideListOfKeysId: Int? = null

    @SerializedName("TitleOverrideStaticOverride")
    var titleOverrideStaticOverride: String? = null

    // Validation
    @SerializedName("CollectAnswerAudits")
    var collectAnswerAudits: Boolean? = null

    // Header config
    @SerializedName("ShowHeaderApplicantDetails")
    var showHeaderApplicantDetails: Boolean = true

    @SerializedName("ShowHeaderNoLocation")
    var showHeaderNoLocation: Boolean = true

    @SerializedName("ShowHeaderLocationTypeWithShortName")
    var showHeaderLocationTypeWithShortName: Boolean = false

    // List view
    @SerializedName("ShowAdditionalListAddress")
    var showAdditionalListAddress: Boolean = true

    @SerializedName("ShowAdditionalListTimeAgo")
    var showAdditionalListTimeAgo: Boolean = true

    @SerializedName("ShowAdditionalListApplicantDetails")
    var showAdditionalListApplicantDetails: Boolean = true

    // Draft logic
    @SerializedName("DraftCompleteOption")
    var draftCompleteOption: String? = null

    @SerializedName("DraftConfirmExit")
    var draftConfirmExit: Boolean = false

    @SerializedName("DraftVisitedDates")
    var draftVisitedDates: String? = null

    @SerializedName("ActivityTypeFiltering")
    var activityTypeFiltering: ActivityTypeFiltering? = ActivityTypeFiltering()

    @SerializedName("AllowAllHistory")
    var allowAllHistory: Boolean = true

    @SerializedName("AvailableFormCategoryIDs")
    var availableFormCategoryIDs: RealmList<Int> = realmListOf<Int>()

    @SerializedName("AvailableFormIDs")
    var availableFormIds: RealmList<Int> = realmListOf<Int>()

    @SerializedName("CDMAPFormID")
    var cdMapFormId: Int? = null

    @SerializedName("CollectIP")
    var collectIPAddress: Boolean = false

    @SerializedName("UseOriginalTagIDForReInvalidatedTag")
    var useOriginalTagIDForReInvalidatedTag: Boolean = false

    @SerializedName("Validation")
    var validation: GameCheckValidation? = null

    @SerializedName("WMAAdditionalFilter")
    var wmaAdditionalFilter: WMAAdditionalFilter? = WMAAdditionalFilter()

    // Gson can leave these lists null when they are missing from the JSON
    override fun gsonPostProcess() {
        // Gson sets fields by reflection, so a non-null Kotlin type does not stop a JSON null from
        // landing here. These checks still run at runtime and put back an empty list.
        if (syncOnDemandStrings == null)
            syncOnDemandStrings = realmListOf<String>()

        if (availableFormIds == null)
            availableFormIds = realmListOf<Int>()

        if (ignoreQuestionAlias == null)
            ignoreQuestionAlias = realmListOf<String>()
    }

    fun isPendingTabEnabled(): Boolean {
        // The tab counts as enabled whenever a Pending entry exists, whatever its visible flag
        // says.
        return tabsSettings.any { it.tab == FilterValue.Pending }
    }

    fun isPendingTabAlwaysVisible(): Boolean {
        // If there is no Pending entry, the result is false. With duplicate Pending entries, only
        // the first one's visible flag counts.
        return tabsSettings.firstOrNull { it.tab == FilterValue.Pending }?.visible ?: false
    }
}
