/*
 * Holds a seasonal window given as day and month bounds plus a tag limit, stored as an embedded
 * Realm object. The private getters turn the window into concrete start and end dates around the
 * current year. isLimitActive pairs those dates by index, checks today against each pair, and adds
 * a limit flag.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import java.time.LocalDate
import com.google.gson.annotations.SerializedName

open class HarvestLimit : EmbeddedRealmObject {
    @SerializedName("StartDay")
    var startDay: Int = 0

    @SerializedName("EndDay")
    var endDay: Int = 0

    @SerializedName("StartMonth")
    var startMonth: Int = 0

    @SerializedName("EndMonth")
    var endMonth: Int = 0

    @SerializedName("Limit")
    var limit: Int = 0

    // Helpers to calculate date ranges across year boundaries
    private val startDates: List<LocalDate>
        get() {
            val currentDate = LocalDate.now()
            // If startMonth is after endMonth, for example November to February, there are two
            // windows: last November to this February, and this November to next February. Month
            // and day values must form valid dates, or LocalDate.of throws.
            return if (startMonth <= endMonth) {
                // Single year range
                listOf(LocalDate.of(currentDate.year, startMonth, startDay))
            } else {
                // Range crosses year boundary
                listOf(
                    LocalDate.of(currentDate.year - 1, startMonth, startDay),
                    LocalDate.of(currentDate.year, startMonth, startDay)
                )
            }
        }

    private val endDates: List<LocalDate>
        get() {
            val currentDate = LocalDate.now()
            return if (startMonth <= endMonth) {
                // Single year range
                listOf(LocalDate.of(currentDate.year, endMonth, endDay))
            } else {
                // Range crosses year boundary
                listOf(
                    LocalDate.of(currentDate.year, endMonth, endDay),
                    LocalDate.of(currentDate.year + 1, endMonth, endDay)
                )
            }
        }

    // Check if a harvest limit is currently active and if used tags are below the limit
    fun isLimitActive(usedTags: Int): List<LicenseStatus2> {
        val currentDate = LocalDate.now()

        val startDate = startDates
        val endDate = endDates

        // Both getters return lists of the same length, so zip pairs each start with its matching
        // end.
        val ranges = startDate.zip(endDate)

        val licenseStatuses = mutableListOf<LicenseStatus2>()

        val isInDateRange = ranges.any { (start, end) ->
            currentDate >= start && currentDate <= end
        }

        // The first entry is always exactly one of ACTIVE or OUT_OF_SEASON.
        licenseStatuses.add(if (isInDateRange) LicenseStatus2.ACTIVE else LicenseStatus2.OUT_OF_SEASON)

        // Equality counts as reached: with a limit of 2, two used tags add LIMIT_REACHED.
        if (usedTags >= limit) {
            licenseStatuses.add(LicenseStatus2.LIMIT_REACHED)
        }

        return licenseStatuses
    }
}
