package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.HarvestTag
import io.realm.kotlin.types.RealmInstant
import org.junit.Assert.assertEquals
import org.junit.Test

/** The e-Notch tag orders picked by name, through the SortComparator kinds that hold them. */
class HarvestTagOrderTest {
    private fun tag(id: Int, species: String, year: Int, start: Long, confirmation: String? = null) =
        HarvestTag().apply {
            this.id = id
            speciesDescription = species
            this.year = year
            startDate = RealmInstant.from(start, 0)
            confirmationNumber = confirmation
        }

    private val deer = tag(1, "Deer", 2025, 300)
    private val bear = tag(2, "Bear", 2026, 100, "***Record Not Sent***")
    private val turkey = tag(3, "Turkey", 2024, 200, "C-123")

    private fun sorted(order: Comparator<in HarvestTag>) = listOf(deer, bear, turkey).sortedWith(order).map { it.id }

    @Test
    fun namedOrdersSortTheirKeyBothWays() {
        assertEquals(listOf(2, 1, 3), sorted(BySpeciesAscendingComparator()))
        assertEquals(listOf(3, 1, 2), sorted(BySpeciesDescendingComparator()))
        assertEquals(listOf(3, 1, 2), sorted(ByTagYearOldestComparator()))
        assertEquals(listOf(2, 1, 3), sorted(ByTagYearNewestComparator()))
        assertEquals(listOf(2, 3, 1), sorted(ByStartDateOldestComparator()))
        assertEquals(listOf(1, 3, 2), sorted(ByStartDateNewestComparator()))
    }

    @Test
    fun tagsWhoseRecordIsNotSentComeFirst() {
        assertEquals(2, sorted(ValidTagFirstComparator()).first())
    }
}
