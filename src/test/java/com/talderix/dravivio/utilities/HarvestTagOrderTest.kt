/*
 * Builds three tags that differ in id, species, year and start date, sorts them with
 * HarvestTagFilterSorter.filterAndSort under one chosen order at a time, and compares the
 * resulting id lists. sorted() fixes the config and filter so that only the order and the
 * original-id switch vary between cases; the second test adds a tag with an unsent record.
 */
package com.talderix.dravivio.utilities

import app.harvest5.HarvestTagRow
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.DraviVioGameCheckSettings
import com.talderix.dravivio.models.FilterView
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.HarvestTagSortOrder
import com.talderix.dravivio.models.HarvestTagSortOrder.*
import com.talderix.dravivio.models.NotchedFilter
import com.talderix.dravivio.models.Sorting
import com.talderix.dravivio.modules.harvestReporting.viewmodels.tagBased.SelectedFilter
import io.realm.kotlin.types.RealmInstant
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The e-Notch tag orders as the page runs them (HarvestViewModel.refresh): the tags wrapped as
 * HarvestTagRow rows, sorted by HarvestTagFilterSorter with the sort the filter dialog chose.
 */
class HarvestTagOrderTest {
    private fun tag(id: Int, species: String, year: Int, start: Long, original: Int? = null) =
        HarvestTag().apply {
            this.id = id
            speciesDescription = species
            this.year = year
            // Start values are epoch seconds, so start dates order as bear (100), turkey (200),
            // deer (300).
            startDate = RealmInstant.from(start, 0)
            originalTagID = original
        }

    private val deer = tag(1, "Deer", 2025, 300)
    /**
     * Bear's originalTagID of 9 is greater than every other id, so it moves bear to the end only
     * when the original-id switch is on.
     */
    private val bear = tag(2, "Bear", 2026, 100, original = 9)
    private val turkey = tag(3, "Turkey", 2024, 200)

    private fun sorted(order: HarvestTagSortOrder, tags: List<HarvestTag> = listOf(deer, bear, turkey), original: Boolean = false): List<Int> {
        val config = Config().apply {
            draviVioGameCheckSettings = DraviVioGameCheckSettings().apply {
                useOriginalTagIDForReInvalidatedTag = original
                // The config turns sorting on and sets the original-id switch, and sets nothing
                // else that the sort could depend on.
                filteringOptions.filterView = FilterView().apply { sorting = Sorting().apply { enabled = true } }
            }
        }
        val chosen = SelectedFilter().apply {
            // The filter holds the chosen order as its enum ordinal.
            sortTypeBacking = order.ordinal
            applyFilterTypes = listOf(NotchedFilter.Available)
        }
        return HarvestTagFilterSorter.filterAndSort(tags.map { HarvestTagRow(it) }, listOf(chosen), NotchedFilter.Available, ArrayList(tags), config)
            .map { (it as HarvestTagRow).tag.id }
    }

    @Test
    fun chosenSortOrdersTheTagsBothWays() {
        assertEquals(listOf(2, 1, 3), sorted(SpeciesAscending))
        assertEquals(listOf(3, 1, 2), sorted(SpeciesDescending))
        assertEquals(listOf(3, 1, 2), sorted(TagYearOldest))
        assertEquals(listOf(2, 1, 3), sorted(TagYearNewest))
        assertEquals(listOf(2, 3, 1), sorted(StartDateOldest))
        assertEquals(listOf(1, 3, 2), sorted(StartDateNewest))
        assertEquals(listOf(1, 2, 3), sorted(HarvestTagIDAscending))
        // With the switch on, bear sorts as 9 instead of 2, so the ids 1, 9 and 3 order as deer,
        // turkey, bear.
        assertEquals(listOf(1, 3, 2), sorted(HarvestTagIDAscending, original = true))
    }

    @Test
    fun tagsWhoseRecordIsNotSentComeFirstWhateverTheSort() {
        val unsent = tag(4, "Elk", 2026, 400).apply { confirmationNumber = "***Record Not Sent***" }
        // By species, Elk would fall between Deer and Turkey, but its unsent confirmation number
        // puts it first.
        assertEquals(listOf(4, 2, 1, 3), sorted(SpeciesAscending, listOf(deer, bear, turkey, unsent)))
    }
}
