/*
 * Holds settings for how a stack of harvest tags is labelled. Gson fills it from JSON keys, and
 * Realm stores it as an embedded object. getLabelFormatted combines the show flags and
 * stackNumbersLabel with counts read from a HarvestTag.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

@Suppress("unused")
class StackTag : EmbeddedRealmObject {
    @SerializedName("LicenseTypeID")
    var licenseTypeId: RealmList<Int> = realmListOf()

    @SerializedName("SplitByOrderItemID")
    var splitByOrderItemId: Boolean = false

    @SerializedName("ShowTotalNumber")
    var showTotalNumber: Boolean = false

    @SerializedName("ShowNotchedNumber")
    var showNotchedNumber: Boolean = false

    @SerializedName("ShowAvailableNumber")
    var showAvailableNumber: Boolean = false

    @SerializedName("StackNumbersLabel")
    var stackNumbersLabel: String = ""

    @SerializedName("ShowAllNotchedTags")
    var showAllNotchedTags: Boolean = false

    @SerializedName("StackNoAvailableLabel")
    var stackNoAvailableLabel: String = ""

    @SerializedName("StackNoAvailableTitle")
    var stackNoAvailableTitle: String = ""

    @SerializedName("StackNoAvailableNotice")
    var stackNoAvailableNotice: String = ""

    @SerializedName("ShowStackedLabel")
    var showStackedLabel: Boolean = false

    // Fills the stack numbers label with the counts selected by the show* flags.
    fun getLabelFormatted(harvestTag: HarvestTag): String{
        // Only four flag combinations produce text, and each one requires showTotalNumber. Any
        // other combination, including all flags off, falls to the empty string.
        return when {
            this.showTotalNumber && !this.showNotchedNumber && !this.showAvailableNumber  -> String.format(
                this.stackNumbersLabel,
                harvestTag.stackTotal,
            )
            // Notched comes before total here. With the label "%d of %d", 2 notched and a total of
            // 5, the result is "2 of 5".
            this.showNotchedNumber && this.showTotalNumber && !this.showAvailableNumber -> String.format(
                this.stackNumbersLabel,
                harvestTag.stackNotchedCount,
                harvestTag.stackTotal,
            )
            // The available count is the size of stackedTagIds, so it is null when that list is
            // null.
            this.showAvailableNumber && this.showTotalNumber && !this.showNotchedNumber -> String.format(
                this.stackNumbersLabel,
                harvestTag.stackedTagIds?.size,
                harvestTag.stackTotal,
            )
            // Here the argument order is total, notched, available, so the label's placeholders
            // must follow that order.
            this.showAvailableNumber && this.showNotchedNumber && this.showTotalNumber -> String.format(
                this.stackNumbersLabel,
                harvestTag.stackTotal,
                harvestTag.stackNotchedCount,
                harvestTag.stackedTagIds?.size,
            )
            else -> ""
        }
    }

}
