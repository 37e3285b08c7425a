package com.talderix.dravivio.models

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

    @n7.c_2("StackTag") var stackTag: StackTag? = null

    @n7.c_2("SpeciesImages") var speciesImages = realmListOf<SpeciesImages>()

    // titles for the user interface
    @n7.c_2("TitleConfirmationNumberHistory") var titleConfirmationNumberHistory: String? =
        "Confirmation #"

    @n7.c_2("TitleConfirmationNumberAll") var titleConfirmationNumberAll: String? =
        "Confirmation #"

    @n7.c_2("TitleConfirmationNumberNotched") var titleConfirmationNumberNotched: String? =
        "Confirmation #"

    @n7.c_2("TagUnavailableErrorMsg") var tagUnavailableErrorMsg: String? =
        "Your chosen tag has already been notched. Please report on an unnotched tag. Tip: use the refresh button to update information about your available tags!"

    @n7.c_2("TagInvalidatedErrorMsg") var tagInvalidatedErrorMsg: String? =
        "Your chosen tag has been invalidated. Please report on a tag that is valid. Tip: use the refresh button to update information about your available tags!"

    @n7.c_2("TabsSettings") var tabsSettings = realmListOf<TabsSettings>()

    /**
     * Categories are stored as plain strings. The serialized key is SyncOnDemand, not the property
     * name.
     */
    @n7.c_2("SyncOnDemand") var syncOnDemandStrings = realmListOf<String>()

    override val syncOnDemand: List<SyncCategory>
        get() {
            // Builds a new list on every read, keeping the order and any duplicates of
            // syncOnDemandStrings. Changes must go to that list, not to this result.
            return syncOnDemandStrings.map {
                SyncCategory.getValue(it)
            }
        }

    @n7.c_2("SubmissionRepeatMessage") var submissionRepeatMessage: String? =
        "Some errors occurred during your submission. Your internet connection may be poor. Would you like to try again or save the report offline?"

    @n7.c_2("UploadIssuesMessage") var uploadIssuesMessage: String? =
        "It appears that you're encountering difficulties while uploading your image. This could be due to its large size or a weak internet connection. To submit your report offline, please enable 'Airplane Mode.' Your report will automatically upload as soon as a stable internet connection is available. Thank you for your patience!"

    @n7.c_2("SubmissionFailedMessage") var submissionFailedMessage: String? =
        "Some errors occurred during your submission. We have received information about your report, so you don't need to submit it again."

    /**
     * Defaults to a new instance, so it is only null when the parsed data sets it so.
     */
    @n7.c_2("TagVisibilities") var tagVisibilities: TagVisibilities? = TagVisibilities()
}
