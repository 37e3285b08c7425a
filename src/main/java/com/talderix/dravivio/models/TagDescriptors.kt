/*
 * Holds tag display settings that Gson fills from the JSON keys named in each SerializedName and
 * that Realm stores embedded inside a parent object, pairing three nested descriptor groups with
 * nine on/off flags.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

open class TagDescriptors : EmbeddedRealmObject {
    /**
     * Starts as a fresh instance but stays nullable, because an explicit JSON null replaces the
     * default.
     */
    @SerializedName("Hunts")
    var huntsDescriptors: HuntsDescriptors? = HuntsDescriptors()

    @SerializedName("LabelTitles")
    var labelTitles: LabelTitles? = LabelTitles()

    @SerializedName("TintLabels")
    var tintLabels: TintLabels? = TintLabels()

    /**
     * Each Show flag defaults to false, so a key missing from the JSON leaves that flag off.
     */
    @SerializedName("ShowHuntDescriptionUnit")
    var showHuntDescriptionUnit: Boolean = false

    @SerializedName("ShowDateAvailable")
    var showDateAvailable: Boolean = false

    @SerializedName("ShowDueDate")
    var showDueDate: Boolean = false

    @SerializedName("ShowTagNumber")
    var showTagNumber: Boolean = false

    @SerializedName("ShowHunterReportDeadline")
    var showHunterReportDeadline: Boolean = false

    @SerializedName("ShowDisplayNumber")
    var showDisplayNumber: Boolean = false

    @SerializedName("ShowColor")
    var showColor: Boolean = false

    @SerializedName("ShowImages")
    var showImages: Boolean = false

    @SerializedName("ShowLongDescription")
    var showLongDescription: Boolean = false

}
