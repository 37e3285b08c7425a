package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.CommonUtils.containsMatch

class TagState {
    var tagId = 0
    var notchedTags = 0
    internal var statuses: List<LicenseStatus2> = emptyList()
    var limitType = RestrictionNoticeType.SEASON_RESTRICTION
    var appliedLimits: List<HarvestLimit> = emptyList()

    // Business Logic
    fun getActiveLimit(): HarvestLimit? {
        // Finds the Species Limit currently in effect for this Tag
        return appliedLimits.find { limit ->
            limit.isLimitActive(notchedTags).contains(LicenseStatus2.ACTIVE)
        }
    }

    /**
     * Reached only when one limit's statuses hold both ACTIVE and LIMIT_REACHED for the current
     * notched count; no such limit means false.
     */
    fun isTagLimitReached(): Boolean {
        // Tag is limit reached if its applicable Limit is active and reached
        val limit = getActiveLimit() ?: return false

        val limitActive = limit.isLimitActive(notchedTags)

        return limitActive != null &&
                limitActive.containsMatch { it == LicenseStatus2.LIMIT_REACHED }
    }

    /**
     * Example: [OUT_OF_SEASON, ACTIVE] gives false, [OUT_OF_SEASON] gives true, and an empty list
     * gives false.
     */
    fun isTagOutOfSeason(): Boolean {
        // Tag is out of season if any of its seasons is out of season (based on dates), and no active seasons exist

        // 1. Check if any season is out of season
        val hasSeasonOuOfSeasonBasedOnDates = statuses.containsMatch { it == LicenseStatus2.OUT_OF_SEASON }

        // 2. If no seasons are currently open/active, it is out of season
        val hasActiveSeason = statuses.containsMatch { it == LicenseStatus2.ACTIVE }

        return hasSeasonOuOfSeasonBasedOnDates && !hasActiveSeason
    }

    /**
     * With no statuses and no limits the tag counts as active.
     */
    fun isTagActive(): Boolean {
        // Tag is active only if it is NOT out of season AND NOT limit reached.
        return !isTagOutOfSeason() && !isTagLimitReached()
    }
}
