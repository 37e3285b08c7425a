package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.Config
import records.HarvestTagRecord
import app.sorting.SortComparator as RecordSortComparator

/**
 * The harvest tag orders HarvestTagFilterSorter picks by name. Their bodies are kinds of the two
 * SortComparator classes (descending ones in this package's, ascending ones in app.sorting's) and
 * of ConfigComparator; each named order hands its pair to the kind that holds it.
 */
abstract class HarvestTagRecordComparator(private val order: Comparator<Any?>) : Comparator<HarvestTagRecord> {
    override fun compare(first: HarvestTagRecord, second: HarvestTagRecord): Int = order.compare(first, second)
}

class BySpeciesAscendingComparator : HarvestTagRecordComparator(SortComparator(0))
class BySpeciesDescendingComparator : HarvestTagRecordComparator(SortComparator(10))

class ByTagNumberAscendingComparator : HarvestTagRecordComparator(RecordSortComparator(17))
class ByTagNumberDescendingComparator : HarvestTagRecordComparator(SortComparator(1))

class ByTagYearOldestComparator : HarvestTagRecordComparator(RecordSortComparator(18))
class ByTagYearNewestComparator : HarvestTagRecordComparator(SortComparator(2))
class ByYearAscendingComparator : HarvestTagRecordComparator(RecordSortComparator(18))
class ByYearDescendingComparator : HarvestTagRecordComparator(SortComparator(2))

class ByProductCodeAscendingComparator : HarvestTagRecordComparator(RecordSortComparator(20))
class ByProductCodeDescendingComparator : HarvestTagRecordComparator(SortComparator(3))

class ByConfirmationAscendingComparator : HarvestTagRecordComparator(RecordSortComparator(24))
class ByConfirmationDescendingComparator : HarvestTagRecordComparator(SortComparator(4))

class ByDeadlineDateSoonestComparator : HarvestTagRecordComparator(RecordSortComparator(25))
class ByDeadlineDateLatestComparator : HarvestTagRecordComparator(SortComparator(5))

class ByOriginalHarvestTagIDAscendingComparator : HarvestTagRecordComparator(RecordSortComparator(26))
class ByOriginalHarvestTagIDDescendingComparator : HarvestTagRecordComparator(SortComparator(6))

class ByHarvestTagIDAscendingComparator : HarvestTagRecordComparator(RecordSortComparator(27))
class ByHarvestTagIDDescendingComparator : HarvestTagRecordComparator(SortComparator(7))

class ByLicenseTypeAscendingComparator : HarvestTagRecordComparator(RecordSortComparator(19))
class ByLicenseTypeDescendingComparator : HarvestTagRecordComparator(SortComparator(8))

/** Oldest notched date first; a tag never notched comes last. */
class ByNotchedDateOldestComparator : HarvestTagRecordComparator(RecordSortComparator(11))
class ByNotchedDateRecentComparator : HarvestTagRecordComparator(SortComparator(9))

class ByStartDateOldestComparator : HarvestTagRecordComparator(RecordSortComparator(16))
class ByStartDateNewestComparator : HarvestTagRecordComparator(SortComparator(11))
class ByHarvestRecordStartDateOldestComparator : HarvestTagRecordComparator(RecordSortComparator(16))

class ByDescriptionAscendingComparator(config: Config?) : HarvestTagRecordComparator(ConfigComparator(config, 0))
class ByDescriptionDescendingComparator(config: Config?) : HarvestTagRecordComparator(ConfigComparator(config, 1))

/** Tags whose harvest record is not yet sent (still usable) first. */
class ByValidTagFirstComparator : HarvestTagRecordComparator(RecordSortComparator(22))

typealias ValidTagFirstComparator = ByValidTagFirstComparator

/** Harvest record ID, smallest first; a record without one comes first. */
class ByHarvestRecordIDAscendingComparator : Comparator<HarvestTagRecord> {
    override fun compare(first: HarvestTagRecord, second: HarvestTagRecord): Int =
        compareValues(first.harvestRecordIDValue, second.harvestRecordIDValue)
}
