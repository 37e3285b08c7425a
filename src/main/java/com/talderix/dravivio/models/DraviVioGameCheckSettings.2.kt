package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.GsonPostProcessable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

open class DraviVioGameCheckSettings() : Serializable, EmbeddedRealmObject, GsonPostProcessable,   DraviVioSettingsContract  {

    /**
     * Gson builds this class with its no-arg constructor, so these initial values remain whenever
     * the JSON omits the key.
     */
    @SerializedName("CWD")
    private  var cwd: CWD? = CWD()

    @SerializedName("ExtraButton")
    private  var extraButton: ExtraButton? = ExtraButton()

    @SerializedName("HarvestHistoryDepthInDays")
    private var harvestHistoryDepthInDays: Int? = null

    @SerializedName("FeralSwineTransportFormID")
    private var feralSwineTransportFormID: Int = -1

    @SerializedName("IgnoreQuestionAlias")
    private var ignoreQuestionAlias: RealmList<String> = realmListOf()

    /**
     * Unlike the other nested settings this starts as null rather than an empty instance, so
     * callers must check for null.
     */
    @SerializedName("HarvestLimits")
    private var harvestLimits: HarvestLimits? = null

    @SerializedName("ExemptHunterReport")
    private var exemptHunterReport: ExemptHunterReport? = ExemptHunterReport()

    @SerializedName("EnforceConfirmationPage")
    private var enforceConfirmationPage: Boolean = false

    @SerializedName("ConfirmationQuestionText")
    private var confirmationQuestionText: String?  = "Confirm you are submitting this harvest report for: {name}"

    /**
     * Returned unformatted, so the {name} token is still in the text.
     */
    fun getConfirmationQuestionText(): String? {
        return confirmationQuestionText
    }

    @SerializedName("ImageDimensionThreshold")
    private var imageDimensionThreshold: Int = 1280

    @SerializedName("ImageQuality")
    private var imageQuality: Int = 100

    @SerializedName("FilteringOptions")
    private var filteringOptions: FilteringOptions? = FilteringOptions()

    @SerializedName("FormLoadError")
    private  var formLoadError: String? = "There was a problem retrieving the form or survey. Please try again later or connect support."

    @SerializedName("FormValidationErrorText")
    private  var formValidationErrorText: String? = "Please check your answers - Highlighted Fields need Attention:"




    fun getCwd(): CWD? {
        return cwd
    }


    fun getEnforceConfirmationPage(): Boolean {
        return enforceConfirmationPage
    }

    fun getExemptHunterReport(): ExemptHunterReport? {
        return exemptHunterReport
    }

    fun getExtraButton(): ExtraButton? {
        return extraButton
    }

    fun getFeralSwineTransportFormID(): Int {
        return feralSwineTransportFormID
    }

    fun getFilteringOptions(): FilteringOptions? {
        return filteringOptions
    }

    fun getFormLoadError(): String? {
        return formLoadError
    }

    fun getFormValidationErrorText(): String? {
        return formValidationErrorText
    }

    fun getFormattedHarvestConfirmation(tag: HarvestTag?): String {
        return getFormattedString(getSuccessMessage(), tag)
    }

    // Appends the confirmation number when the tag carries a non-zero one.
    fun getFormattedOfflineSentMessage(tag: HarvestTag?): String {
        val message = getOfflineSentMessage()
        // A null or zero confirmation number falls back to the plain offline message; both
        // branches still go through getFormattedString with the tag. With format "Confirmation #"
        // and number 42 the text becomes "<message> Confirmation # : 42".
        return getFormattedString(if (tag !=  null && tag.hiddenConfirmationNumber != 0 && tag?.hiddenConfirmationNumber != null)
            getOfflineSentMessage() + " " + getConfirmationNumberFormat() + " : " + tag.hiddenConfirmationNumber else message, tag)
    }




    fun getHarvestHistoryDepthInDays(): Int? {
        return harvestHistoryDepthInDays
    }


    fun getHarvestLimits(): HarvestLimits? {
        return harvestLimits
    }

    fun getIgnoreQuestionAlias(): RealmList<String> {
        return ignoreQuestionAlias
    }

    fun getImageDimensionThreshold(): Int {
        return imageDimensionThreshold
    }

    fun getImageQuality(): Int {
        return imageQuality
    }






}
