package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.services.formatAs
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.annotations.Ignore
import java.io.Serializable
import records.HarvestTagRecord

class HarvestTag : HarvestTagRecord, NumericIdentifiable, Serializable, Parcelable, EmbeddedRealmObject {


    /**
     * Realm needs a no-argument constructor to create instances.
     */
    constructor()

    @SerializedName("SpeciesId")
    var speciesId: Int? = null
    @SerializedName("Notched")
    var notched : Boolean = false
    @SerializedName("NotchedDate")
    var notchedDate : RealmInstant? = null
    @SerializedName("SpeciesDescription")
    var speciesDescription : String? = null
    @SerializedName("StartDate")
    var startDate : RealmInstant? = null
    @SerializedName("StartDate2")
    var startDate2 : RealmInstant? = null
    @SerializedName("TagColor")
    var tagColor : String? = null

    var offlineSubmitted : Boolean = false

    @SerializedName("OrderItemId")
    var orderItemId : Int? = null

    @SerializedName("OriginalTagID")
    var originalTagID : Int? = null
    override val originalHarvestTagIDValue : Int?
        get() = originalTagID

    // Not stored in Realm
    @Ignore
    var stackedTagIds : List<Int>? = null
    @Ignore
    var stackedNotchedIds : List<Int>? = null
    @Ignore
    var stackNotchedCount = 0
    @Ignore
    var stackTotal = 0

    @SerializedName("PrimarySpeciesDescription")
    var primarySpeciesDescription : String? = null
    @SerializedName("ProductCode")
    var productCode : String? = null

    @SerializedName("LicenseTypeLongDescription")
    var longLicenseDescription : String? = null

    /**
     * notchedValue returns the notched date, not the notched flag, so a tag flagged notched
     * without a date reads as null here.
     */
    override val notchedValue : RealmInstant?
        get() = this.notchedDate
    override val startDateValue : RealmInstant?
        get() = this.startDate
    override val productCodeValue : String?
        get() = this.productCode
    override val speciesTypeValue : Int?
        get() = this.speciesId
    override val speciesDescriptionValue : String?
        get() = this.speciesDescription
    fun getNotchedDateFormatted(config: Config?) : String {
        // The label comes from the first tab setting for the Notched filter. It falls back to
        // "Notched" when config, settings or a matching tab is missing.
        val option = config?.draviVioGameCheckSettings?.tabsSettings?.firstOrNull {
            it.tab == NotchedFilter.Notched
        }

        var option_title = option?.title ?: "Notched"

        // Empty string when no date is set, so no label is shown either.
        return if (this.notchedDate != null) {
            "${option_title}: ${this.notchedDate?.formatAs(
                "MM/dd/yyyy",

                )}"

        }
        else  ""

    }
    
    fun getStartDateFormatted() : String {
        return if (this.startDate != null) {
              "Tag Available: ${this.startDate?.formatAs("MM/dd/yyyy",

                )}"

        }
        else  ""
        }
}
