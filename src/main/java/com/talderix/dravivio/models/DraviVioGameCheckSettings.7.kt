package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.GsonPostProcessable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

open class DraviVioGameCheckSettings: Serializable, DraviVioSettingsContract, EmbeddedRealmObject,
    GsonPostProcessable {

    /**
     * Nullable, so a missing key stays null, which is distinct from false.
     */
    @SerializedName("ReturnFutureTags")
    var returnFutureTags: Boolean? = null


    @SerializedName("StackTag")
    var stackTag: StackTag? = null


    @SerializedName("ShowDisabledQuestions")
    var showDisabledQuestions: Boolean = false

    @SerializedName("ShowDisabledCodeTableValues")
    var showDisabledCodeTableValues: Boolean = true

    @SerializedName("ShowAccountConfirmationQuestion")
    var showAccountConfirmationQuestion: Boolean = false

    @SerializedName("SubmissionFailedMessage")
    var submissionFailedMessage: String = "Some errors occurred during your submission. We have received information about your report, so you don't need to submit it again."

    @SerializedName("SubmissionRepeatMessage")
    var submissionRepeatMessage: String = "Some errors occurred during your submission. Your internet connection may be poor. Would you like to try again or save the report offline?"

    @SerializedName("SpeciesImages")
    var speciesImages: RealmList<SpeciesImages> = realmListOf()

    // Stored in the realm as the enum names held by syncOnDemandStrings
    override var syncOnDemand: List<SyncCategory>
        get() = syncOnDemandStrings.map { SyncCategory.valueOf(it) }.toMutableList()
        set(value) {
            // Swaps in a new list instead of editing the old one, so stored order and duplicates
            // follow the given list exactly.
            syncOnDemandStrings = realmListOf(*(value.map { it.name }.toTypedArray()))
        }

    /**
     * Each entry must exactly match a SyncCategory constant name, case included; any other string
     * makes the syncOnDemand getter throw IllegalArgumentException.
     */
    @SerializedName("SyncOnDemand")
    var syncOnDemandStrings: RealmList<String> = realmListOf()

}
