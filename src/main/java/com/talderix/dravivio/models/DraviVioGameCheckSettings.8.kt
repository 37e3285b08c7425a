package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.GsonPostProcessable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

/**
 * Stored embedded in a parent Realm object, so it is saved and deleted with its owner. Every
 * property has an initializer, so a key missing from the JSON keeps its default.
 */
open class DraviVioGameCheckSettings : Serializable, DraviVioSettingsContract, EmbeddedRealmObject, GsonPostProcessable {

    @SerializedName("UseOriginalTagIDForReInvalidatedTag")
    var useOriginalTagIDForReInvalidatedTag: Boolean = false

    @SerializedName("UploadIssuesMessage")
    var uploadIssuesMessage: String =
        "It appears that you're encountering difficulties while uploading your image. This could be due to its large size or a weak internet connection. To submit your report offline, please enable 'Airplane Mode.' Your report will automatically upload as soon as a stable internet connection is available. Thank you for your patience!"

    @SerializedName("TitleConfirmationNumberHistory")
    var titleConfirmationNumberHistory: String = "Confirmation #"

    @SerializedName("TitleConfirmationNumberAll")
    var titleConfirmationNumberAll: String = "Confirmation #"

    @SerializedName("TitleConfirmationNumberNotched")
    var titleConfirmationNumberNotched: String = "Confirmation #"

    @SerializedName("TagUnavailableErrorMsg")
    var tagUnavailableErrorMsg: String =
        "Your chosen tag has already been notched. Please report on an unnotched tag. Tip: use the refresh button to update information about your available tags!"

    @SerializedName("TagInvalidatedErrorMsg")
    var tagInvalidatedErrorMsg: String =
        "Your chosen tag has been invalidated. Please report on a tag that is valid. Tip: use the refresh button to update information about your available tags!"

    /**
     * Starts as an empty list, so a payload without TabsSettings still gives a usable list.
     */
    @SerializedName("TabsSettings")
    var tabsSettings: RealmList<TabsSettings> = realmListOf()

    /**
     * Defaults to a fresh instance, but an explicit JSON null leaves it null.
     */
    @SerializedName("TagVisibilities")
    var tagVisibilities: TagVisibilities? = TagVisibilities()
}
