package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.GsonPostProcessable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

class DraviVioGameCheckSettings : Serializable, DraviVioSettingsContract, EmbeddedRealmObject, GsonPostProcessable {
    /**
     * List elements are nullable because a JSON array may carry null entries.
     */
    @SerializedName("AvailableFormIDs") private var availableFormIds: RealmList<Int?> = realmListOf<Int?>()
    @SerializedName("IgnoreQuestionAlias") private var ignoreQuestionAlias: RealmList<String?> = realmListOf<String?>()
    @SerializedName("ConfirmationMessage") private var confirmationMessage: String? = null
    @SerializedName("NoConnectionTitle") private var noConnectionTitle: String = "Offline Reporting Confirmation"
    /**
     * The JSON key is NoConnectionMessage while the property is offlineSentMessage. Renaming the
     * property is harmless, but the key string must stay as it is.
     */
    @SerializedName("NoConnectionMessage") private var offlineSentMessage: String = "Game Check Saved - Not Sent \n Do not re-enter. You can view and show by pressing Game Check, then Your Mobile History. \n Reopen the app when connected: the Game Check will auto-send and return a confirmation number."
    @SerializedName("UploadIssuesMessage") private var uploadIssuesMessage: String = "It appears that you're encountering difficulties while uploading your image. This could be due to its large size or a weak internet connection. To submit your report offline, please enable 'Airplane Mode.' Your report will automatically upload as soon as a stable internet connection is available. Thank you for your patience!"
    @SerializedName("OfflineReportSentMessage") private var offlineReportSentMessage: String = "Offline Report has been submitted successfully."
    @SerializedName("SubmissionSuccessMessage") private var successMessage: String = "Your harvest report has been submitted. Please make note of your confirmation number below."
    /**
     * The leading newline is part of the default, so the text starts on its own line wherever it
     * is appended.
     */
    @SerializedName("ConfirmationNumberFormat") private var confirmationNumberFormat: String = "\nConfirmation Number"
    @SerializedName("NavigateHome") private var navigateHome: Boolean = false
    @SerializedName("ShowDisabledQuestions") private var showDisabledQuestions: Boolean = false
    @SerializedName("ShowDisabledCodeTableValues") private var showDisabledCodeTableValues: Boolean = true
    @SerializedName("SpeciesImages") private var speciesImages: RealmList<SpeciesImages?> = realmListOf<SpeciesImages?>()
    /**
     * This is null unless the payload supplies a depth, so readers must handle the missing case.
     */
    @SerializedName("HarvestHistoryDepthInDays") private var harvestHistoryDepthInDays: Int? = null
    @SerializedName("TitleConfirmationNumberHistory") private var titleConfirmationNumberHistory: String = "Confirmation #"
    @SerializedName("TitleConfirmationNumberAll") private var titleConfirmationNumberAll: String = "Confirmation #"
    @SerializedName("TitleConfirmationNumberNotched") private var titleConfirmationNumberNotched: String = "Confirmation #"
    @SerializedName("CollectIP") private var collectIPAddress: Boolean = false
    /**
     * -1 is used here when the value is absent, whereas cdMapFormId uses null for the same case.
     */
    @SerializedName("FeralSwineTransportFormID") private var feralSwineTransportFormID: Int = -1
    @SerializedName("TagUnavailableErrorMsg") private var tagUnavailableErrorMsg: String = "Your chosen tag has already been notched. Please report on an unnotched tag. Tip: use the refresh button to update information about your available tags!"
    @SerializedName("TagInvalidatedErrorMsg") private var tagInvalidatedErrorMsg: String = "Your chosen tag has been invalidated. Please report on a tag that is valid. Tip: use the refresh button to update information about your available tags!"
    @SerializedName("RestrictNonIndividualReporting") private var restrictNonIndividualReporting: Boolean = false
    @SerializedName("NonIndividualMessage") private var nonIndividualMessage: String = "Non Individual Currently Restricted"
    @SerializedName("UseOriginalTagIDForReInvalidatedTag") private var useOriginalTagIDForReInvalidatedTag: Boolean = false
    @SerializedName("CDMAPFormID") private var cdMapFormId: Int? = null
    /**
     * Nested settings are built with their own defaults, so they are non-null unless the JSON
     * sends null.
     */
    @SerializedName("ExtraButton") private var extraButton: ExtraButton = ExtraButton()
    @SerializedName("ExemptHunterReport") private var exemptHunterReport: ExemptHunterReport = ExemptHunterReport()
    @SerializedName("WMAAdditionalFilter") private var wmaAdditionalFilter: WMAAdditionalFilter = WMAAdditionalFilter()
    @SerializedName("CWD") private var cwd: CWD = CWD()
    @SerializedName("ShowAccountConfirmationQuestion") private var showAccountConfirmationQuestion: Boolean = false
    /**
     * This class leaves {name} in place; getFormattedString only handles {tag_description}.
     */
    @SerializedName("ConfirmationQuestionText") private var confirmationQuestionText: String = "Confirm you are submitting this harvest report for: {name}"
    @SerializedName("TabsSettings") private var tabsSettings: RealmList<TabsSettings?> = realmListOf<TabsSettings?>()
    @SerializedName("SyncOnDemand") private var syncOnDemandStrings: RealmList<String?> = realmListOf<String?>()
    /**
     * Unlike the nested settings above, these three objects stay null when the JSON omits them.
     */
    @SerializedName("StackTag") private var stackTag: StackTag? = null
    @SerializedName("HarvestLimits") private var harvestLimits: HarvestLimits? = null
    @SerializedName("Validation") private var validation: GameCheckValidation? = null
    @SerializedName("ImageDimensionThreshold") private var imageDimensionThreshold: Int = 1280
    @SerializedName("ImageQuality") private var imageQuality: Int = 100
    @SerializedName("SubmissionRepeatMessage") private var submissionRepeatMessage: String = "Some errors occurred during your submission. Your internet connection may be poor. Would you like to try again or save the report offline?"
    @SerializedName("SubmissionFailedMessage") private var submissionFailedMessage: String = "Some errors occurred during your submission. We have received information about your report, so you don't need to submit it again."

    @SerializedName("AvailableFormCategoryIDs") private var availableFormCategoryIDs: RealmList<Int?> = realmListOf<Int?>()
    @SerializedName("RestrictToPrimaryENotch") private var restrictToPrimaryENotch: Boolean = false
    @SerializedName("ActivityTypeFiltering") private var activityTypeFiltering: ActivityTypeFiltering = ActivityTypeFiltering()
    @SerializedName("FilteringOptions") private var filteringOptions: FilteringOptions = FilteringOptions()
    @SerializedName("ResumeSettings") private var resumeSettings: ResumeSettings = ResumeSettings()
    @SerializedName("PostReport") private var postReport: PostReport = PostReport()
    @SerializedName("FormLoadError") private var formLoadError: String = "There was a problem retrieving the form or survey. Please try again later or connect support."
    @SerializedName("AllowAllHistory") private var allowAllHistory: Boolean = true
    @SerializedName("OverrideFormConfirmationMsg") private var overrideFormConfirmationMsg: Boolean = false
    /**
     * This is nullable so that an absent key stays distinguishable from an explicit false.
     */
    @SerializedName("ReturnFutureTags") private var returnFutureTags: Boolean? = null
    @SerializedName("TagVisibilities") private var tagVisibilities: TagVisibilities = TagVisibilities()
    @SerializedName("FormValidationErrorText") private var formValidationErrorText: String = "Please check your answers - Highlighted Fields need Attention:"
    @SerializedName("EnforceConfirmationPage") private var enforceConfirmationPage: Boolean = false
    @SerializedName("ConfirmationPageTitle") private var confirmationPageTitle: String = "Confirm Submission"
    @SerializedName("ConfirmationPageSubtitle") private var confirmationPageSubtitle: String = "By clicking submit, I affirm that all of the information is correct under penalty of law."
    @SerializedName("ConfirmationPageDetails") private var confirmationPageDetails: String? = null

    // Replaces the {tag_description} placeholder with the tag's license description, if it has one.
    private fun getFormattedString(string: String, tag: HarvestTag? = null): String {
        // A var is needed because replace returns a new string rather than changing the original.
        var finalString = string

        // With no tag, or a tag without a license description, the text comes back unchanged.
        // Otherwise every occurrence of {tag_description} is replaced, not just the first.
        tag?.licenseDescriptionAttribute?.let {
            finalString = finalString.replace("{tag_description}", it)
        }

        return finalString
    }

}
