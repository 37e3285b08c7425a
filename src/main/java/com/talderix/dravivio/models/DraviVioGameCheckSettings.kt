/*
 * Holds the game-check configuration that arrives as JSON, with each field mapped by its Gson key,
 * and that is stored as an embedded Realm object. When a key is missing, the field keeps its
 * Kotlin default, so the screens still get usable text, flags and nested objects. After Gson
 * parses the JSON, gsonPostProcess and postProcessDeserialization fix up the list fields. Helper
 * methods then build the confirmation and offline messages from a HarvestTag, expose the stored
 * sync strings as SyncCategory values, and answer questions about the Pending tab. The companion
 * object describes the Realm schema, and equality covers only nine of the fields.
 */
package com.talderix.dravivio.models

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.talderix.dravivio.utilities.Assignable
import com.talderix.dravivio.utilities.GsonPostProcessable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1


/**
 * Implements several settings contracts at once, so callers may hold it as SyncOnDemandSettings
 * and narrow it back with up().
 */
open class DraviVioGameCheckSettings : Serializable, DraviVioSettingsContract, EmbeddedRealmObject, GsonPostProcessable, SyncOnDemandSettings, GameCheckSettings, Assignable, RealmObjectInternal {
    /**
     * The elements are nullable Ints; gsonPostProcess replaces a null list with an empty one.
     */
    @SerializedName("AvailableFormIDs") var availableFormIds: RealmList<Int?> = realmListOf<Int?>()
    /**
     * Filled either by Gson or by postProcessDeserialization, which rebuilds it from a JSON array
     * of strings; this field takes part in equals and hashCode.
     */
    @SerializedName("IgnoreQuestionAlias") var ignoreQuestionAlias: RealmList<String?> = realmListOf<String?>()
    @SerializedName("ConfirmationMessage") var confirmationMessage: String? = null
    /**
     * The Kotlin default applies only when the JSON has no NoConnectionTitle key.
     */
    @SerializedName("NoConnectionTitle") var noConnectionTitle: String = "Offline Reporting Confirmation"
    /**
     * The JSON key is NoConnectionMessage, not the property name; this text is the base that
     * getFormattedOfflineSentMessage extends with the confirmation number.
     */
    @SerializedName("NoConnectionMessage") var offlineSentMessage: String = "Game Check Saved - Not Sent \n Do not re-enter. You can view and show by pressing Game Check, then Your Mobile History. \n Reopen the app when connected: the Game Check will auto-send and return a confirmation number."
    /**
     * Text shown when an image upload runs into difficulty; it is used as stored, with no
     * placeholder handling here.
     */
    @SerializedName("UploadIssuesMessage") var uploadIssuesMessage: String = "It appears that you're encountering difficulties while uploading your image. This could be due to its large size or a weak internet connection. To submit your report offline, please enable 'Airplane Mode.' Your report will automatically upload as soon as a stable internet connection is available. Thank you for your patience!"
    @SerializedName("OfflineReportSentMessage") var offlineReportSentMessage: String = "Offline Report has been submitted successfully."
    /**
     * Read under the key SubmissionSuccessMessage and passed through
     * getFormattedHarvestConfirmation, which fills {tag_description} if the server text contains
     * it.
     */
    @SerializedName("SubmissionSuccessMessage") var successMessage: String = "Your harvest report has been submitted. Please make note of your confirmation number below."
    /**
     * Starts with a newline, so when getFormattedOfflineSentMessage appends it, the number label
     * lands on its own line.
     */
    @SerializedName("ConfirmationNumberFormat") var confirmationNumberFormat: String = "\nConfirmation Number"
    @SerializedName("NavigateHome") var navigateHome: Boolean = false
    @SerializedName("ShowDisabledQuestions") var showDisabledQuestions: Boolean = false
    /**
     * Its default is true, while showDisabledQuestions defaults to false.
     */
    @SerializedName("ShowDisabledCodeTableValues") var showDisabledCodeTableValues: Boolean = true
    @SerializedName("SpeciesImages") var speciesImages: RealmList<SpeciesImages?> = realmListOf<SpeciesImages?>()
    /**
     * Null when the key is absent; it is one of the nine fields compared in equals.
     */
    @SerializedName("HarvestHistoryDepthInDays") var harvestHistoryDepthInDays: Int? = null
    @SerializedName("TitleConfirmationNumberHistory") var titleConfirmationNumberHistory: String = "Confirmation #"
    @SerializedName("TitleConfirmationNumberAll") var titleConfirmationNumberAll: String = "Confirmation #"
    @SerializedName("TitleConfirmationNumberNotched") var titleConfirmationNumberNotched: String = "Confirmation #"
    /**
     * The JSON key is CollectIP.
     */
    @SerializedName("CollectIP") var collectIPAddress: Boolean = false
    /**
     * A non-null Int that defaults to -1 when the key is absent; it takes part in equals and
     * hashCode.
     */
    @SerializedName("FeralSwineTransportFormID") var feralSwineTransportFormID: Int = -1
    @SerializedName("TagUnavailableErrorMsg") var tagUnavailableErrorMsg: String = "Your chosen tag has already been notched. Please report on an unnotched tag. Tip: use the refresh button to update information about your available tags!"
    @SerializedName("TagInvalidatedErrorMsg") var tagInvalidatedErrorMsg: String = "Your chosen tag has been invalidated. Please report on a tag that is valid. Tip: use the refresh button to update information about your available tags!"
    @SerializedName("RestrictNonIndividualReporting") var restrictNonIndividualReporting: Boolean = false
    @SerializedName("NonIndividualMessage") var nonIndividualMessage: String = "Non Individual Currently Restricted"
    @SerializedName("UseOriginalTagIDForReInvalidatedTag") var useOriginalTagIDForReInvalidatedTag: Boolean = false
    /**
     * The JSON key is CDMAPFormID; the field stays null unless the server sends it.
     */
    @SerializedName("CDMAPFormID") var cdMapFormId: Int? = null
    /**
     * Each nested object here starts as a fresh instance, so an unmanaged object built without
     * JSON never holds null in these fields.
     */
    @SerializedName("ExtraButton") var extraButton: ExtraButton = ExtraButton()
    @SerializedName("ExemptHunterReport") var exemptHunterReport: ExemptHunterReport = ExemptHunterReport()
    @SerializedName("WMAAdditionalFilter") var wmaAdditionalFilter: WMAAdditionalFilter = WMAAdditionalFilter()
    @SerializedName("CWD") var cwd: CWD = CWD()
    @SerializedName("ShowAccountConfirmationQuestion") var showAccountConfirmationQuestion: Boolean = false
    /**
     * The {name} placeholder is not replaced by any method in this class; getFormattedString only
     * handles {tag_description}.
     */
    @SerializedName("ConfirmationQuestionText") var confirmationQuestionText: String = "Confirm you are submitting this harvest report for: {name}"
    /**
     * isPendingTabEnabled and isPendingTabAlwaysVisible scan this list; entries may be null, and
     * the ?. calls there skip them.
     */
    @SerializedName("TabsSettings") var tabsSettings: RealmList<TabsSettings?> = realmListOf<TabsSettings?>()
    /**
     * Holds the raw category names behind the syncOnDemand property; the setter of syncOnDemand
     * replaces the whole list.
     */
    @SerializedName("SyncOnDemand") var syncOnDemandStrings: RealmList<String> = realmListOf<String>()
    /**
     * The next three nested settings have no default and stay null unless the JSON supplies them;
     * harvestLimits is part of equals.
     */
    @SerializedName("StackTag") var stackTag: StackTag? = null
    @SerializedName("HarvestLimits") var harvestLimits: HarvestLimits? = null
    @SerializedName("Validation") var validation: GameCheckValidation? = null
    /**
     * Taken as given, with no range check here; both image values take part in equals and
     * hashCode.
     */
    @SerializedName("ImageDimensionThreshold") var imageDimensionThreshold: Int = 1280
    @SerializedName("ImageQuality") var imageQuality: Int = 100
    @SerializedName("SubmissionRepeatMessage") var submissionRepeatMessage: String = "Some errors occurred during your submission. Your internet connection may be poor. Would you like to try again or save the report offline?"
    @SerializedName("SubmissionFailedMessage") var submissionFailedMessage: String = "Some errors occurred during your submission. We have received information about your report, so you don't need to submit it again."

    /**
     * Unlike availableFormIds, this list is not reset by gsonPostProcess.
     */
    @SerializedName("AvailableFormCategoryIDs") var availableFormCategoryIDs: RealmList<Int?> = realmListOf<Int?>()
    @SerializedName("RestrictToPrimaryENotch") var restrictToPrimaryENotch: Boolean = false
    /**
     * The filteringOptions object below is compared in equals by its own equality.
     */
    @SerializedName("ActivityTypeFiltering") var activityTypeFiltering: ActivityTypeFiltering = ActivityTypeFiltering()
    @SerializedName("FilteringOptions") var filteringOptions: FilteringOptions = FilteringOptions()
    @SerializedName("ResumeSettings") var resumeSettings: ResumeSettings = ResumeSettings()
    @SerializedName("PostReport") var postReport: PostReport = PostReport()
    @SerializedName("FormLoadError") var formLoadError: String = "There was a problem retrieving the form or survey. Please try again later or connect support."
    @SerializedName("AllowAllHistory") var allowAllHistory: Boolean = true
    @SerializedName("OverrideFormConfirmationMsg") var overrideFormConfirmationMsg: Boolean = false
    /**
     * A nullable Boolean, so it has three states: absent (null), true and false.
     */
    @SerializedName("ReturnFutureTags") var returnFutureTags: Boolean? = null
    @SerializedName("TagVisibilities") var tagVisibilities: TagVisibilities = TagVisibilities()
    @SerializedName("FormValidationErrorText") var formValidationErrorText: String = "Please check your answers - Highlighted Fields need Attention:"
    @SerializedName("EnforceConfirmationPage") var enforceConfirmationPage: Boolean = false
    @SerializedName("ConfirmationPageTitle") var confirmationPageTitle: String = "Confirm Submission"
    @SerializedName("ConfirmationPageSubtitle") var confirmationPageSubtitle: String = "By clicking submit, I affirm that all of the information is correct under penalty of law."
    /**
     * The remaining fields up to here all appear in the Realm schema list in the companion, in the
     * same order.
     */
    @SerializedName("ConfirmationPageDetails") var confirmationPageDetails: String? = null

    // Replaces the {tag_description} placeholder with the tag's license description, if it has one.
    private fun getFormattedString(string: String, tag: HarvestTag? = null): String {
        var finalString = string

        // A null tag or a null description leaves the text unchanged; otherwise String.replace
        // swaps every occurrence. For example, "Saved {tag_description}" with the description
        // "Deer" becomes "Saved Deer".
        tag?.licenseDescriptionAttribute?.let {
            finalString = finalString.replace("{tag_description}", it)
        }

        return finalString
    }


    /**
     * The default successMessage has no placeholder, so it comes back unchanged unless the server
     * text includes {tag_description}.
     */
    fun getFormattedHarvestConfirmation(tag: HarvestTag?): String {
        return getFormattedString(successMessage, tag)
    }


    // Appends the confirmation number when the tag carries a non-zero one.
    fun getFormattedOfflineSentMessage(tag: HarvestTag?): String {
        val message = offlineSentMessage
        // Example: if hiddenConfirmationNumber is 4521, the result is offlineSentMessage + "
        // \nConfirmation Number : 4521". A null tag, a null number or 0 returns offlineSentMessage
        // alone. Placeholder replacement runs after the number is appended.
        return getFormattedString(if (tag !=  null && tag.hiddenConfirmationNumber != 0 && tag?.hiddenConfirmationNumber != null)
            offlineSentMessage + " " + confirmationNumberFormat + " : " + tag.hiddenConfirmationNumber else message, tag)
    }


    /**
     * The getter builds a new list on every read by passing each stored string through
     * SyncCategory.getValue, so changing the returned list does not touch the stored strings. The
     * setter stores each value's name; setting [A, B] stores ["A", "B"].
     */
    override var syncOnDemand: List<SyncCategory>
        get() {
            return syncOnDemandStrings.map {
                SyncCategory.getValue(it)
            }
        }
        set(value) {
            // Assigns a new RealmList rather than clearing and refilling the current one.
            syncOnDemandStrings = realmListOf(*(value.map { it.name }.toTypedArray()))
        }



    /**
     * From here to the end of the fields, the properties are read from JSON but do not appear in
     * the schema list built in io_realm_kotlin_schema.
     */
    @SerializedName("ValidForDays")
    var validForDays: Int? = null


    // Form
    @SerializedName("ShowShortVersionFormContractorDetails")
    var showShortVersionFormContractorDetails: Boolean = false


    // Filters
    @SerializedName("PrimarySyncCriteria")
    var primarySyncCriteria: String? = null


    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("CountriesAny")
    var countriesAny: Boolean = false


    /**
     * Stays null unless the JSON sends AdditionalFilterNo.
     */
    @SerializedName("AdditionalFilterNo")
    var additionalFilterNo: Int? = null


    /**
     * The JSON key is TitleOverrideListID, while the property name adds "OfKeys".
     */
    @SerializedName("TitleOverrideListID")
    var titleOverrideListOfKeysId: Int? = null


    /**
     * A nullable string that is used as stored.
     */
    @SerializedName("TitleOverrideStaticOverride")
    var titleOverrideStaticOverride: String? = null


    // Validation
    @SerializedName("CollectAnswerAudits")
    var collectAnswerAudits: Boolean? = null


    // Header config
    @SerializedName("ShowHeaderApplicantDetails")
    var showHeaderApplicantDetails: Boolean = true


    /**
     * The header flags default to true, except ShowHeaderLocationTypeWithShortName, which defaults
     * to false.
     */
    @SerializedName("ShowHeaderNoLocation")
    var showHeaderNoLocation: Boolean = true


    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("ShowHeaderLocationTypeWithShortName")
    var showHeaderLocationTypeWithShortName: Boolean = false


    // List view
    @SerializedName("ShowAdditionalListAddress")
    var showAdditionalListAddress: Boolean = true


    /**
     * The list-view flags default to true, so a missing key shows the item.
     */
    @SerializedName("ShowAdditionalListTimeAgo")
    var showAdditionalListTimeAgo: Boolean = true


    /**
     * Defaults to true when the key is absent.
     */
    @SerializedName("ShowAdditionalListApplicantDetails")
    var showAdditionalListApplicantDetails: Boolean = true


    // Draft logic
    @SerializedName("DraftCompleteOption")
    var draftCompleteOption: String? = null


    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("DraftConfirmExit")
    var draftConfirmExit: Boolean = false


    /**
     * Kept as a raw string; nothing in this class parses it.
     */
    @SerializedName("DraftVisitedDates")
    var draftVisitedDates: String? = null


    // Gson can leave these lists null when they are missing from the JSON
    override fun gsonPostProcess() {
        // Only these three lists are restored here. It has to run before syncOnDemand is read,
        // because that getter maps over syncOnDemandStrings.
        if (syncOnDemandStrings == null)
            syncOnDemandStrings = realmListOf()

        if (availableFormIds == null)
            availableFormIds = realmListOf()

        if (ignoreQuestionAlias == null)
            ignoreQuestionAlias = realmListOf()
    }


    fun isPendingTabEnabled(): Boolean {
        // Returns true if any entry's tab is Pending, whatever its visible flag says; an empty
        // list gives false.
        return tabsSettings.any { it?.tab == FilterValue.Pending }
    }


    fun isPendingTabAlwaysVisible(): Boolean {
        // Only the first Pending entry counts. For example, [Pending visible=false, Pending
        // visible=true] gives false. A missing entry or a null visible value also gives false.
        return tabsSettings.firstOrNull { it?.tab == FilterValue.Pending }?.visible ?: false
    }

    /**
     * Ignores the receiver and casts its argument; passing any other SyncOnDemandSettings type
     * throws ClassCastException.
     */
    fun up(settings : SyncOnDemandSettings) : DraviVioGameCheckSettings {
        return settings as DraviVioGameCheckSettings;
    }


    /**
     * Replaces obj's ignoreQuestionAlias with a new list holding the string value of each array
     * element, in order. For example, ["A","B"] yields ["A","B"] and drops any earlier entries.
     * obj must be a DraviVioGameCheckSettings, or the cast throws.
     */
    override fun postProcessDeserialization(property : JsonArray, obj : Any): Any {
        if(property.asJsonArray != null) {
            val primitiveString = property as JsonArray
            (obj as DraviVioGameCheckSettings).ignoreQuestionAlias =  realmListOf()
            primitiveString.forEach {
                obj.ignoreQuestionAlias.add(it.asString)
            }
            // The filled list stays on obj; the caller receives a separate, empty list.
            return realmListOf<String>()
        }
        return ""
    }


    /**
     * Compares only the nine fields below, so two settings that differ only in, say,
     * successMessage count as equal. Since the check uses "is" on an open class, a subclass
     * instance can also compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraviVioGameCheckSettings) return false

        // Nullable fields compare with ==, so two nulls match; nested objects and lists use their
        // own equals.
        if (harvestHistoryDepthInDays != other.harvestHistoryDepthInDays) return false
        if (harvestLimits != other.harvestLimits) return false
        if (filteringOptions != other.filteringOptions) return false
        if (formLoadError != other.formLoadError) return false
        if (formValidationErrorText != other.formValidationErrorText) return false
        if (ignoreQuestionAlias != other.ignoreQuestionAlias) return false
        if (feralSwineTransportFormID != other.feralSwineTransportFormID) return false
        if (imageDimensionThreshold != other.imageDimensionThreshold) return false
        if (imageQuality != other.imageQuality) return false

        // Reached only when all nine compared fields match.
        return true
    }


    override fun hashCode(): Int {
        // Hashes the same nine fields that equals compares, which keeps equal objects on equal
        // hashes. A field added to one method must be added to the other.
        return java.util.Objects.hash(
            harvestHistoryDepthInDays,
            harvestLimits,
            filteringOptions,
            formLoadError,
            formValidationErrorText,
            ignoreQuestionAlias,
            feralSwineTransportFormID,
            imageDimensionThreshold,
            imageQuality
        )
    }



    // region --------------------------- Private Vars -------------------------------

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null


    // endregion --------------------------- Setters --------------------------


    // region --------------------------- Overrides -------------------------------

    override fun toString(): String {
        // Delegates to RealmObjectHelper so that the text comes from Realm's helper rather than
        // from a field list here.
        return RealmObjectHelper.realmToString(this)
    }


    // endregion --------------------------- Overrides -------------------------------



    companion object : RealmObjectCompanion {

        /**
         * These lateinit values have private setters; reading one before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        override lateinit var io_realm_kotlin_class: KClass<DraviVioGameCheckSettings>
            private set
        override lateinit var io_realm_kotlin_className: String
            private set
        override lateinit var io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KProperty1<*, *>>>
            private set
        /**
         * Stays null because no primary key is set, which matches the null passed to
         * ClassInfo.create.
         */
        override var io_realm_kotlin_primaryKey: KMutableProperty1<*, *>? = null
            private set
        /**
         * Read through RealmObjectCompanion, like the other values above.
         */
        override lateinit var io_realm_kotlin_classKind: RealmClassKind
            private set

        /**
         * Returns an unmanaged instance in which every field holds its Kotlin default.
         */
        override fun io_realm_kotlin_newInstance(): Any = DraviVioGameCheckSettings()

        override fun io_realm_kotlin_schema(): Any {
            // The 56 equals the number of createPropertyInfo entries in the list below.
            val classInfo = ClassInfo.create(
                "DraviVioGameCheckSettings",
                null,
                56L,
                true
            )
            // Property names here are the Kotlin names, not the Gson keys; for example
            // offlineSentMessage is read from NoConnectionMessage. The first boolean flag is true
            // for the nullable scalar fields, for every single nested object, and among the lists
            // only for ignoreQuestionAlias.
            val realmClass = RealmClassImpl(
                classInfo,
                listOf(
                    createPropertyInfo("availableFormIds", "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_LIST,
                        null, "", false, false, false, false),
                    createPropertyInfo("ignoreQuestionAlias", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_LIST,
                        null, "", true, false, false, false),
                    createPropertyInfo("confirmationMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", true, false, false, false),
                    createPropertyInfo("noConnectionTitle", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("offlineSentMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("uploadIssuesMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("offlineReportSentMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("successMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("confirmationNumberFormat", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("navigateHome", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("showDisabledQuestions", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("showDisabledCodeTableValues", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("speciesImages", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_LIST,
                        SpeciesImages::class, "", false, false, false, false),
                    createPropertyInfo("harvestHistoryDepthInDays", "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", true, false, false, false),
                    createPropertyInfo("titleConfirmationNumberHistory", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("titleConfirmationNumberAll", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("titleConfirmationNumberNotched", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("collectIPAddress", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("feralSwineTransportFormID", "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("tagUnavailableErrorMsg", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("tagInvalidatedErrorMsg", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("restrictNonIndividualReporting", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("nonIndividualMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("useOriginalTagIDForReInvalidatedTag", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("cdMapFormId", "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", true, false, false, false),
                    createPropertyInfo("extraButton", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        ExtraButton::class, "", true, false, false, false),
                    createPropertyInfo("exemptHunterReport", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        ExemptHunterReport::class, "", true, false, false, false),
                    createPropertyInfo("wmaAdditionalFilter", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        WMAAdditionalFilter::class, "", true, false, false, false),
                    createPropertyInfo("cwd", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        CWD::class, "", true, false, false, false),
                    createPropertyInfo("showAccountConfirmationQuestion", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("confirmationQuestionText", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("tabsSettings", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_LIST,
                        TabsSettings::class, "", false, false, false, false),
                    createPropertyInfo("syncOnDemandStrings", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_LIST,
                        null, "", false, false, false, false),
                    createPropertyInfo("stackTag", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        StackTag::class, "", true, false, false, false),
                    createPropertyInfo("harvestLimits", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        HarvestLimits::class, "", true, false, false, false),
                    createPropertyInfo("validation", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        GameCheckValidation::class, "", true, false, false, false),
                    createPropertyInfo("imageDimensionThreshold", "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("imageQuality", "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("submissionRepeatMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("submissionFailedMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("availableFormCategoryIDs", "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_LIST,
                        null, "", false, false, false, false),
                    createPropertyInfo("restrictToPrimaryENotch", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("activityTypeFiltering", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        ActivityTypeFiltering::class, "", true, false, false, false),
                    createPropertyInfo("filteringOptions", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        FilteringOptions::class, "", true, false, false, false),
                    createPropertyInfo("resumeSettings", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        ResumeSettings::class, "", true, false, false, false),
                    createPropertyInfo("postReport", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        PostReport::class, "", true, false, false, false),
                    createPropertyInfo("formLoadError", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("allowAllHistory", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("overrideFormConfirmationMsg", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("returnFutureTags", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", true, false, false, false),
                    createPropertyInfo("tagVisibilities", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        TagVisibilities::class, "", true, false, false, false),
                    createPropertyInfo("formValidationErrorText", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("enforceConfirmationPage", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("confirmationPageTitle", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("confirmationPageSubtitle", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("confirmationPageDetails", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", true, false, false, false)
                )
            )
            // Returned as Any to match the RealmObjectCompanion signature.
            return realmClass
        }
    }
}
