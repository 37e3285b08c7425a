package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName

import com.talderix.dravivio.utilities.GsonPostProcessable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/**
 * Embedded, so it is stored only as part of an owning object.
 */
open class DraviVioGameCheckSettings:
    EmbeddedRealmObject,
    SyncOnDemandSettings,
    Serializable,
    GsonPostProcessable {

    @SerializedName("StackTag") var stackTag: StackTag? = null

    @SerializedName("SpeciesImages") var speciesImages = realmListOf<SpeciesImages>()

    // titles for the user interface
    @SerializedName("TitleConfirmationNumberHistory") var titleConfirmationNumberHistory: String? =
        "Confirmation #"

    @SerializedName("TitleConfirmationNumberAll") var titleConfirmationNumberAll: String? =
        "Confirmation #"

    @SerializedName("TitleConfirmationNumberNotched") var titleConfirmationNumberNotched: String? =
        "Confirmation #"

    @SerializedName("TagUnavailableErrorMsg") var tagUnavailableErrorMsg: String? =
        "Your chosen tag has already been notched. Please report on an unnotched tag. Tip: use the refresh button to update information about your available tags!"

    @SerializedName("TagInvalidatedErrorMsg") var tagInvalidatedErrorMsg: String? =
        "Your chosen tag has been invalidated. Please report on a tag that is valid. Tip: use the refresh button to update information about your available tags!"

    @SerializedName("TabsSettings") var tabsSettings = realmListOf<TabsSettings>()

    /**
     * Categories are stored as plain strings. The serialized key is SyncOnDemand, not the property
     * name.
     */
    @SerializedName("SyncOnDemand") var syncOnDemandStrings = realmListOf<String>()

    override val syncOnDemand: List<SyncCategory>
        get() {
            // Builds a new list on every read, keeping the order and any duplicates of
            // syncOnDemandStrings. Changes must go to that list, not to this result.
            return syncOnDemandStrings.map {
                SyncCategory.getValue(it)
            }
        }

    @SerializedName("SubmissionRepeatMessage") var submissionRepeatMessage: String? =
        "Some errors occurred during your submission. Your internet connection may be poor. Would you like to try again or save the report offline?"

    @SerializedName("UploadIssuesMessage") var uploadIssuesMessage: String? =
        "It appears that you're encountering difficulties while uploading your image. This could be due to its large size or a weak internet connection. To submit your report offline, please enable 'Airplane Mode.' Your report will automatically upload as soon as a stable internet connection is available. Thank you for your patience!"

    @SerializedName("SubmissionFailedMessage") var submissionFailedMessage: String? =
        "Some errors occurred during your submission. We have received information about your report, so you don't need to submit it again."

    /**
     * Defaults to a new instance, so it is only null when the parsed data sets it so.
     */
    @SerializedName("TagVisibilities") var tagVisibilities: TagVisibilities? = TagVisibilities()
}
