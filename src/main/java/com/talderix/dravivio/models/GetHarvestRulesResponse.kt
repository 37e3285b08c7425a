package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

class GetHarvestRulesResponse : RealmObject {

    @SerializedName("Rules")
    var rules: RealmList<HarvestLimitRules> = realmListOf()

    companion object {
        private val VALID_LIMIT_TYPES = listOf(
            RestrictionNoticeType.SEASON_RESTRICTION,
            RestrictionNoticeType.SEASON_NOTICE
        )
    }

    private fun applyRules(harvestTag: HarvestTag, totalNotched: Int): MutableList<TagState> {
        // get only those rules for the harvest tag that are associated to the license on the harvest tag and were season restrictions OR notices.
        val ruleSet = rules.filter {
            // Rules for other license types, or with a limit type outside VALID_LIMIT_TYPES, are
            // dropped before grouping.
            it.licenseTypeIDs.contains(harvestTag.licenseTypeId) && VALID_LIMIT_TYPES.contains(it.limitType)
        }
        // get masterset of rules organized by limit type; restriction and notice.
        // map each list of rules of the same limit type to its associated HarvestLimits
        val masterSet = ruleSet.groupBy { it.limitType }.mapValues { entry ->
            entry.value.flatMap { rule -> rule.limits }
        }

        // collect each applied limit list into a provided map entry from the master set of active limits as TagState objects
        return masterSet.map { map ->
            TagState().apply {
                this.tagId = harvestTag.id // the harvestag.id that is associated with this state
                this.limitType = map.key // this harvest rule limit type
                // Each limit may report several statuses, and they are flattened into one list.
                this.statuses = map.value.flatMap { it.isLimitActive(totalNotched) } // apply the total notched tags to base status on and save to the state object
                this.notchedTags = totalNotched // the notched tag count the statuses were based on
                this.appliedLimits = map.value // the limits applied
            }
        }.toMutableList()
    }

    private fun getNonStackedTagStatus(harvestTag: HarvestTag, harvestTags:List<HarvestTag>, offlineSubmissions: List<SaveHarvestRecordRequest>?):MutableList<TagState> {
        // distinct() makes several offline records for one tag count once. Only tags in
        // harvestTags are considered, and a null list adds nothing.
        val offlineTags =
            offlineSubmissions?.filter { it.harvestTagID != null && harvestTags.any { ht -> ht.id == it.harvestTagID } }
                ?.map { it.harvestTagID }
                ?.distinct()

        // A tag counts if it is notched or has a pending offline record. Example: three tags on
        // the license, one notched and one with two offline records, gives a count of 2.
        val tagsOnLicense = harvestTags.filter { it.licenseTypeId == harvestTag.licenseTypeId }.let { tagsOnLicense ->
            tagsOnLicense.filter { it.notched || offlineTags?.contains(it.id) == true }
        }

        return applyRules(harvestTag, tagsOnLicense.count())
    }

    private fun getStackedTagStatus(harvestTag: HarvestTag, offlineSubmissions: List<SaveHarvestRecordRequest>?):MutableList<TagState> {
        // count total stacked notched tags for this harvestTag and stack.
        // count total of pending saved offline records that belong to this tag's stack
        val offlineStackedTags =
            offlineSubmissions?.filter { it.harvestTagID != null && harvestTag.stackedTagIds?.contains(it.harvestTagID) ?: false }
                ?.map { it.harvestTagID }
                ?.distinct()

        // Pending offline records are added to the server-side stack count, one per distinct
        // stacked tag id.
        val stackedTotal = harvestTag.stackNotchedCount + (offlineStackedTags?.size ?: 0)
        return applyRules(harvestTag, stackedTotal)
    }

    /**
     * Compiles the tag statuses for each harvest tag, counting offline saved records as well.
     * Stacked tags are counted by their stack, other tags by the tags on the same license type.
     */
    fun getTagStatus(harvestTags: List<HarvestTag>, offlineSubmissions: List<SaveHarvestRecordRequest>?, config: Config): MutableList<TagState> {
        // Each tag yields one TagState per limit type that has matching rules. A tag with no
        // matching rules adds no entries.
        return mutableListOf<TagState>().apply {
            harvestTags.forEach { harvestTag ->
                if(harvestTag.isStacked(config)){
                    addAll(getStackedTagStatus(harvestTag, offlineSubmissions))
                } else {
                    addAll(getNonStackedTagStatus(harvestTag, harvestTags, offlineSubmissions))
                }
            }
        }
    }
}
