/*
 * Stores a tag-based harvest filter as a Realm object whose enum choices are kept as integer
 * ordinals and read back as typed enum values. Equality and hashing are built from the same four
 * stored fields, so any filters that are equal also share a hash.
 */
package com.talderix.dravivio.modules.harvestReporting.viewmodels.tagBased

import com.talderix.dravivio.models.HarvestTagSortOrder
import com.talderix.dravivio.models.NotchedFilter
import com.talderix.dravivio.models.TagFilterField
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

class SelectedFilter : RealmObject {

    var filterValue: String? = null
    /**
     * Holds the ordinals of the selected NotchedFilter entries, in the order they were set.
     */
    var applyFilterToBacking: RealmList<Int> = realmListOf()
    var filterTypeBacking: Int = 0
    var sortTypeBacking: Int = 0

    // Enum values are persisted by ordinal in the backing fields.
    var applyFilterTypes: List<NotchedFilter>
        get() = applyFilterToBacking.map { backing ->
            NotchedFilter.entries.first { it.ordinal == backing }
        }
        set(value) {
            // The setter replaces the whole list, so every previously stored ordinal is dropped.
            applyFilterToBacking = value.map { it.ordinal }.toRealmList()
        }

    fun getFilterType(): TagFilterField {
        // `first` throws NoSuchElementException if no TagFilterField entry has the stored ordinal.
        return TagFilterField.entries.first { it.ordinal == filterTypeBacking }
    }

    val sortType: HarvestTagSortOrder
        get() = HarvestTagSortOrder.entries.first { it.ordinal == sortTypeBacking }

    fun hasSortType(): Boolean {
        // Ordinal 0 is read as "no sort", so the first HarvestTagSortOrder entry always counts as
        // unset.
        return sortTypeBacking != 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SelectedFilter
        if (filterValue != other.filterValue) return false
        if (applyFilterToBacking != other.applyFilterToBacking) return false
        if (filterTypeBacking != other.filterTypeBacking) return false
        return sortTypeBacking == other.sortTypeBacking
    }

    override fun hashCode(): Int {
        // A null filterValue contributes 0, and each later field is folded in with the usual 31
        // multiplier.
        var result = filterValue?.hashCode() ?: 0
        result = 31 * result + applyFilterToBacking.hashCode()
        result = 31 * result + filterTypeBacking
        result = 31 * result + sortTypeBacking
        return result
    }
}
