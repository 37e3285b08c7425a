package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** Texts of the app update prompt. */
open class UpdateLabels : EmbeddedRealmObject, Serializable {
    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Message")
    var message: String? = null

    @SerializedName("UpdateButton")
    var updateButton: String? = null

    @SerializedName("LaterButton")
    var laterButton: String? = null

    /** Title of the update reminder notification. */
    @SerializedName("NotificationTitle")
    var notificationTitle: String? = null

    /** Text of the update reminder notification. */
    @SerializedName("NotificationDescription")
    var notificationDescription: String? = null

    /** Shown while a forced update's cutoff date is still ahead. */
    @SerializedName("PendingRestrictionMessage")
    var pendingRestrictionMessage: String? = null

    /** Shown when an update is required. */
    @SerializedName("ForcedMessage")
    var forcedMessage: String? = null

    /** Shown when a form cannot be sent until the app is updated. */
    @SerializedName("FormUpdateErrorMessage")
    var formUpdateErrorMessage: String? = null

    /** Title shown when the update does not support this device. */
    @SerializedName("IncompatibleTitle")
    var incompatibleTitle: String? = null

    /** Shown when the update does not support this device. */
    @SerializedName("IncompatibleMessage")
    var incompatibleMessage: String? = null

    /** Shown on the update page while access is restricted. */
    @SerializedName("RestrictedMessage")
    var restrictedMessage: String? = null

    /** Shown in the restricted-mode dialog. */
    @SerializedName("RestrictedModeMessage")
    var restrictedModeMessage: String? = null

    /** Title of the forced-update screen. */
    @SerializedName("ForcedTitle")
    var forcedTitle: String? = null
}
