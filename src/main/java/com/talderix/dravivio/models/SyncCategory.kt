/*
 * Names the categories of data that can be synced, and maps each one to its JSON name and to older
 * alternate names for Gson. getSpacedString turns a constant name into display text. getValue
 * resolves a raw name to a category. It first tries the constant name, then a table of legacy
 * names, and finally falls back to CustomerLicenses.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

enum class SyncCategory
{
    // Gson reads any alternate name into the same constant, but it writes only the value name.
    @SerializedName(value = "CustomerLicenses", alternate = ["CustomerLicensesLastUpdated"])
    CustomerLicenses,

    @SerializedName(value = "CustomerReservations", alternate = ["CustomerReservationsLastUpdated"])
    CustomerReservations,

    @SerializedName(value = "CustomerHardCards", alternate = ["CustomerSolteVanUpdated", "CustomerHardcards"])
    CustomerHardCards,

    @SerializedName(value = "CustomerDemographics", alternate = ["CustomerDemographicsLastUpdated"])
    CustomerDemographics,

    @SerializedName(value = "CustomerHarvestTags", alternate = ["HarvestTagsLastUpdated"])
    CustomerHarvestTags,

    @SerializedName(value = "CustomerWMAEvents", alternate = ["CustomerWMASignIn"])
    CustomerWMAEvents,

    @SerializedName(value = "CustomerWaterfowlBlinds", alternate = ["WaterFowlBlindsLastUpdated"])
    CustomerWaterfowlBlinds,

    @SerializedName(value = "CustomerHarvestHistory", alternate = ["HarvestHistoryLastUpdated"])
    CustomerHarvestHistory,

    @SerializedName(value = "CustomerAwardPermits", alternate = ["AwardPermitLastUpdated"])
    CustomerAwardPermits,

    @SerializedName(value = "CustomerVehicles", alternate = ["CustomerVesselsLastUpdated"])
    CustomerVehicles,

    @SerializedName("CustomerFullLicenses")
    CustomerFullLicenses,

    @SerializedName("Forms")
    Forms,

    @SerializedName("BusinessTags")
    BusinessTags,

    @SerializedName("WMAEvents")
    WMAEvents,

    @SerializedName("HarvestLimits")
    HarvestLimits,

    @SerializedName("CustomerReports")
    CustomerReports,

    PendingOfflineReports;

    fun getSpacedString(): String
    {
        // An enum's toString gives the constant name, for example CustomerWMAEvents.
        val string = this.toString()

        // A space goes before each capital letter and the leading space is trimmed, so
        // CustomerWMAEvents becomes "Customer W M A Events". The spaced WMA run is then rejoined,
        // giving "Customer WMA Events".
        val resultString = Pattern.compile("([A-Z])")
            .matcher(string)
            .replaceAll(" $1")
            .trim()
            .replace("W M A", "WMA")

        return resultString
    }

    companion object {
        /**
         * Matches constant names, not SerializedName values, and never throws for an unknown name.
         */
        fun getValue(value: String): SyncCategory
        {
            return try {
                // valueOf throws IllegalArgumentException for a name that is not a constant, and
                // the catch then checks it against the when table.
                valueOf(value)
            }
             catch (e: Exception) {
                 // Legacy and alternate names map onto the current categories
                 when(value)
                 {
                     "AwardPermitLastUpdated" -> return CustomerAwardPermits
                     "HarvestReports" -> return CustomerHarvestHistory
                     "HarvestHistoryLastUpdated" -> return CustomerHarvestHistory
                     "WaterFowlBlindsLastUpdated" -> return CustomerWaterfowlBlinds
                     "CustomerWMASignIn" -> return CustomerWMAEvents
                     "HarvestTagsLastUpdated" -> return CustomerHarvestTags
                     "CustomerVesselsLastUpdated" -> return CustomerVehicles
                     "CustomerHardcards" -> return CustomerHardCards
                     "CustomerSolteVanUpdated" -> return CustomerHardCards
                     "CustomerReservationsLastUpdated" -> return CustomerReservations
                     "CustomerLicensesLastUpdated" -> return CustomerLicenses
                     "CustomerDemographicsLastUpdated" -> return CustomerDemographics
                     "CustomerFullLicenses" -> return CustomerFullLicenses
                 }

                 // Any other unmatched name, such as "Forms2", resolves to CustomerLicenses
                 // instead of failing.
                 CustomerLicenses
            }
        }
    }
}
