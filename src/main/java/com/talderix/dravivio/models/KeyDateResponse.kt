/*
 * Turns one key-date record into list items for the dates that are still ahead. Gson fills the
 * four date strings, and toKeyDateItems checks each one in a fixed order: season start, season
 * end, application start, application end. A date is skipped when its string is empty, when it
 * does not parse with the "MMM dd, yyyy" pattern, or when it is not in the future. The kept items
 * share the record's name, season type and category.
 */
package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.CommonUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class KeyDateResponse(@SerializedName("KeyDateID") val id: Int,
                           @SerializedName("SeasonType") val seasonType: String,
                           @SerializedName("DateName") val displayName: String,
                           @SerializedName("SeasonStartDate_full") val seasonStartDate: String,
                           @SerializedName("SeasonEndDate_full") val seasonEndDate: String,
                           @SerializedName("ApplicationStartDate_full") val applicationStartDate: String,
                           @SerializedName("ApplicationEndDate_full") val applicationEndDate: String,
                           @SerializedName("SeasonTypeID") val seasonTypeId: String) : Serializable {
    // Builds one item per upcoming date; item ids are the key date id times 10 plus the date kind (1-4).
    fun toKeyDateItems(): List<KeyDateItem> {
        val items = mutableListOf<KeyDateItem>()
        // Read once, so that all four dates are compared with the same instant.
        val current = Date()

        // An empty string skips the date without parsing it. The item keeps the raw string, not
        // the parsed Date.
        if (seasonStartDate != "") {
            val startDate = CommonUtils.parseDate(seasonStartDate, "MMM dd, yyyy")
            // A null parse result is treated like a past date and adds nothing. Because after() is
            // strict, a date equal to the current instant is also dropped.
            if (startDate != null && startDate.after(current)) {
                val item = KeyDateItem()
                item.displayName = displayName
                item.seasonType = seasonType
                // The same fixed category is set on every item this method creates.
                item.displayCategory = 8
                item.date = seasonStartDate
                item.type = "Season Starting"
                // For example, KeyDateID 37 gives 371 here, and 372, 373 and 374 for the later
                // branches. The ids stay distinct only while different records yield different
                // values of id times 10.
                item.id = id * 10 + 1;
                items.add(item)
            }
        }

        if (seasonEndDate != "") {
            val endDate = CommonUtils.parseDate(seasonEndDate, "MMM dd, yyyy")
            if (endDate != null && endDate.after(current)) {
                val item = KeyDateItem()
                item.displayName = displayName
                item.seasonType = seasonType
                item.displayCategory = 8
                item.date = seasonEndDate
                item.type = "Season Ends"
                item.id = id * 10 + 2;
                items.add(item)
            }
        }

        if (applicationStartDate != "") {
            val startDate = CommonUtils.parseDate(applicationStartDate, "MMM dd, yyyy")
            if (startDate != null && startDate.after(current)) {
                val item = KeyDateItem()
                item.displayName = displayName
                item.seasonType = seasonType
                item.displayCategory = 8
                item.date = applicationStartDate
                item.type = "Application Starts"
                item.id = id * 10 + 3;
                items.add(item)
            }
        }

        if (applicationEndDate != "") {
            val endDate = CommonUtils.parseDate(applicationEndDate, "MMM dd, yyyy")
            if (endDate != null && endDate.after(current)) {
                val item = KeyDateItem()
                item.displayName = displayName
                item.seasonType = seasonType
                item.displayCategory = 8
                item.date = applicationEndDate
                item.type = "Application Ends"
                item.id = id * 10 + 4;
                items.add(item)
            }
        }

        // Holds zero to four items, in the checking order. The list is empty when every date is
        // blank, unparsable or past.
        return items
    }
}
