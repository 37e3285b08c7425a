/*
 * Builds the list of harvest tag records shown for one notched filter type. It copies the input,
 * removes records rejected by the applicable selected filters, refreshes each record's fields from
 * its matching harvest tag, and then orders the result. Filtering and custom sorting run only when
 * the config is non-null and enables them; otherwise records are just refreshed and given the
 * default order. The copy is shallow, so the caller's list keeps its size and order, but the
 * record objects updated in place are the caller's own. Ordering is done by successive stable
 * sorts, so the last sort applied is the primary key and earlier sorts only break its ties.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.HarvestTagSortOrder
import com.talderix.dravivio.models.NotchedFilter
import com.talderix.dravivio.modules.harvestReporting.viewmodels.tagBased.SelectedFilter

import records.HarvestTagRecord
import app.form.DispatchLambda

import java.util.ArrayList

abstract class HarvestTagFilterSorter {
    companion object {
        /**
         * Returns a new list, and an empty data list yields an empty list. A null harvestTags
         * skips enrichment, and a null config skips both filtering and custom sorting.
         */
        @JvmStatic
        fun filterAndSort(
            data: List<HarvestTagRecord>,
            filters: List<SelectedFilter>,
            notched: NotchedFilter,
            harvestTags: ArrayList<HarvestTag>?,
            config: Config?
        ): ArrayList<HarvestTagRecord> {
            // Mutable copy, so removeIf and sortWith below never change the caller's list.
            val harvestTagRecordsByFilter = ArrayList(data)
            // Only filters whose applyFilterTypes include this notched type take part, and this
            // subset feeds both the filtering and the sort selection below.
            val filteredSelectedFiltersByNotchedFilterType = filters.filter { filter ->
                filter.applyFilterTypes.contains(notched)
            }

            if (config != null) {
                config.draviVioGameCheckSettings?.tagVisibilities?.tagSettings
            }

            if (config != null) {
                // The check compares strictly with true, so a missing settings chain counts as
                // disabled. When enabled, each selected filter without a sort type runs in turn,
                // and a record survives only if no filter rejects it.
                if (config.draviVioGameCheckSettings?.filteringOptions?.filterView?.filters?.enabled == true) {
                    // run filters if this config allows them
                    for (selectedFilter in filteredSelectedFiltersByNotchedFilterType.filter { selectedFilter ->
                        !selectedFilter.hasSortType()
                    }) {
                        // The selected filter's predicate: true for a record it filters out.
                        harvestTagRecordsByFilter.removeIf { record ->
                            DispatchLambda(selectedFilter, config, notched, 5)(record) as Boolean
                        }
                    }
                }
            }

            // Enrichment ignores the config flags and runs whenever tags are supplied, even when
            // config is null.
            if (harvestTags != null) {
                // Grouping by harvest record ID lets each record find its tag with one map lookup
                // instead of scanning the tag list.
                val updatedDataByHarvestRecordID = harvestTags.groupBy { harvestTag ->
                    harvestTag.getHarvestRecordIDValue()
                }

                // Enrichment runs after filtering, so only surviving records are updated, and the
                // filters saw the old field values.
                harvestTagRecordsByFilter.forEach { harvestTagRecord ->
                    val tag = updatedDataByHarvestRecordID[harvestTagRecord.harvestRecordIDValue]
                    // When several tags share a record ID, only the first in harvestTags order is
                    // copied. Records with no matching tag keep their existing values.
                    tag?.firstOrNull()?.let { harvestTag ->
                        harvestTagRecord.descriptionValue =
                            harvestTag.getDescriptionValue(config)
                        // Each field is overwritten unconditionally with the tag's value, so the
                        // tag's data always replaces what the record held.
                        harvestTagRecord.deadlineDateValue = harvestTag.deadlineDateValue
                        harvestTagRecord.startDateValue = harvestTag.startDateValue
                        harvestTagRecord.expireDateValue = harvestTag.expireDateValue
                        harvestTagRecord.notchedValue = harvestTag.notchedValue
                        harvestTagRecord.speciesDescriptionValue =
                            harvestTag.speciesDescriptionValue
                        harvestTagRecord.harvestTagIDValue = harvestTag.getHarvestTagIDValue()
                        harvestTagRecord.originalHarvestTagIDValue =
                            harvestTag.originalHarvestTagIDValue
                        harvestTagRecord.productCodeValue = harvestTag.productCodeValue
                    }
                }
            }

            // This default order applies whether or not sorting is enabled. Because sortWith is
            // stable, the second sort that follows becomes the primary key, and this first sort
            // only orders records that the second comparator ranks equal.
            if (harvestTagRecordsByFilter.size > 1)
                harvestTagRecordsByFilter.sortWith(ByHarvestRecordStartDateOldestComparator())

            // Example, if both comparators order their keys ascending: records keyed (secondKey,
            // firstKey) = (1,5), (1,3), (0,9) become (1,3), (1,5), (0,9) after the first sort,
            // then (0,9), (1,3), (1,5) after this one, keeping 3 before 5 among the tied keys.
            if (harvestTagRecordsByFilter.size > 1)
                harvestTagRecordsByFilter.sortWith(ByHarvestRecordIDAscendingComparator())

            if (config != null) {
                // Further sort filters are ignored, and when no applicable filter has a sort type,
                // the default order above is returned unchanged.
                if (config.draviVioGameCheckSettings?.filteringOptions?.filterView?.sorting?.enabled == true) {
                    // add sorting functionality if this config allows them
                    // return the first filter with a set sort type
                    filteredSelectedFiltersByNotchedFilterType.find { selectedFilter ->
                        selectedFilter.hasSortType()
                    }?.let { selectedSortFilter ->
                        when (selectedSortFilter.sortType) {
                            // Each branch reorders the whole list with its comparator. Because
                            // sortWith is stable, the default order survives only where that
                            // comparator ties.
                            HarvestTagSortOrder.SpeciesAscending -> {
                                if (harvestTagRecordsByFilter.size > 1) {
                                    harvestTagRecordsByFilter.sortWith(
                                        BySpeciesAscendingComparator()
                                    )
                                }
                            }

                            HarvestTagSortOrder.SpeciesDescending -> {
                                if (harvestTagRecordsByFilter.size > 1) {
                                    harvestTagRecordsByFilter.sortWith(
                                        BySpeciesDescendingComparator()
                                    )
                                }
                            }

                            HarvestTagSortOrder.HarvestTagIDAscending -> {
                                // Only the tag ID orders consult this flag; when it is true, they
                                // use the original-tag-ID comparators instead of the
                                // current-tag-ID ones.
                                if (config.draviVioGameCheckSettings?.useOriginalTagIDForReInvalidatedTag == true) {
                                    if (harvestTagRecordsByFilter.size > 1) {
                                        harvestTagRecordsByFilter.sortWith(
                                            ByOriginalHarvestTagIDAscendingComparator()
                                        )
                                    }
                                } else {
                                    if (harvestTagRecordsByFilter.size > 1) {
                                        harvestTagRecordsByFilter.sortWith(
                                            ByHarvestTagIDAscendingComparator()
                                        )
                                    }
                                }
                            }

                            HarvestTagSortOrder.HarvestTagIDDescending -> {
                                // Same flag choice as the ascending case, with descending
                                // comparators.
                                if (config.draviVioGameCheckSettings?.useOriginalTagIDForReInvalidatedTag == true) {
                                    if (harvestTagRecordsByFilter.size > 1) {
                                        harvestTagRecordsByFilter.sortWith(
                                            ByOriginalHarvestTagIDDescendingComparator()
                                        )
                                    }
                                } else {
                                    if (harvestTagRecordsByFilter.size > 1) {
                                        harvestTagRecordsByFilter.sortWith(
                                            ByHarvestTagIDDescendingComparator()
                                        )
                                    }
                                }
                            }

                            HarvestTagSortOrder.TagNumberAscending -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByTagNumberAscendingComparator()
                                    )
                            }

                            HarvestTagSortOrder.TagNumberDescending -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByTagNumberDescendingComparator()
                                    )
                            }

                            // Unlike the other branches, the description comparators receive the
                            // config.
                            HarvestTagSortOrder.DescriptionAscending -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByDescriptionAscendingComparator(config)
                                    )
                            }

                            HarvestTagSortOrder.DescriptionDescending -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByDescriptionDescendingComparator(config)
                                    )
                            }

                            HarvestTagSortOrder.ConfirmationAscending -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByConfirmationAscendingComparator()
                                    )
                            }

                            HarvestTagSortOrder.ConfirmationDescending -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByConfirmationDescendingComparator()
                                    )
                            }

                            // The deadline and start date branches, like the rest, are followed by
                            // the final sort below, so they order records only within each group
                            // that comparator forms.
                            HarvestTagSortOrder.DeadlineDateSoonest -> {
                                if (harvestTagRecordsByFilter.size > 1) {
                                    harvestTagRecordsByFilter.sortWith(
                                        ByDeadlineDateSoonestComparator()
                                    )
                                }
                            }

                            HarvestTagSortOrder.DeadlineDateLatest -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByDeadlineDateLatestComparator()
                                    )
                            }

                            HarvestTagSortOrder.StartDateNewest -> {
                                if (harvestTagRecordsByFilter.size > 1) {
                                    harvestTagRecordsByFilter.sortWith(
                                        ByStartDateNewestComparator()
                                    )
                                }
                            }

                            HarvestTagSortOrder.StartDateOldest -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByStartDateOldestComparator()
                                    )
                            }

                            HarvestTagSortOrder.TagYearNewest -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(ByTagYearNewestComparator())
                            }

                            HarvestTagSortOrder.TagYearOldest -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(ByTagYearOldestComparator())
                            }

                            // Two passes run here. The year sort comes second and becomes the
                            // primary key, leaving product code to order records within the same
                            // year.
                            HarvestTagSortOrder.ProductCodeAscending -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByProductCodeAscendingComparator()
                                    )
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByYearAscendingComparator()
                                    )
                            }

                            // Same two-pass order as the ascending case: year is the primary key,
                            // and product code orders records within a year.
                            HarvestTagSortOrder.ProductCodeDescending -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByProductCodeDescendingComparator()
                                    )
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByYearDescendingComparator()
                                    )
                            }

                            HarvestTagSortOrder.NotchedDateRecent -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByNotchedDateRecentComparator()
                                    )
                            }

                            HarvestTagSortOrder.NotchedDateOldest -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByNotchedDateOldestComparator()
                                    )
                            }

                            HarvestTagSortOrder.LicenseTypeAscending -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByLicenseTypeAscendingComparator()
                                    )
                            }

                            HarvestTagSortOrder.LicenseTypeDescending -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(
                                        ByLicenseTypeDescendingComparator()
                                    )
                            }

                            // NotImplemented still reorders the list, using
                            // ByValidTagFirstComparator before the final ValidTagFirstComparator
                            // pass below.
                            HarvestTagSortOrder.NotImplemented -> {
                                if (harvestTagRecordsByFilter.size > 1)
                                    harvestTagRecordsByFilter.sortWith(ByValidTagFirstComparator())
                            }
                        }
                        // Runs after whichever branch matched, so it is the last and primary sort.
                        // Records are grouped by this comparator, and the chosen order survives
                        // only inside each group.
                        if (harvestTagRecordsByFilter.size > 1) {
                            harvestTagRecordsByFilter.sortWith(ValidTagFirstComparator())
                        }
                    }
                }
            }
            // Records filtered out are dropped from this list only; the caller's data list still
            // holds them.
            return harvestTagRecordsByFilter
        }
    }
}
