/*
 * Binds each row of the harvest filter list to one entry of the view model's filters. The entry's
 * description becomes the label, and its id ordinal chooses how the option list is built. The
 * species options merge tag species with harvest record species and drop repeated value ids. The
 * two year branches combine values mapped from tags, the current year and the records' effective
 * years, then remove duplicates and sort them, optionally with an "All Years" entry first. The
 * preselected value comes from the first selected filter that matches this filter's type and the
 * current year selection.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.form.SelectionHandler
import com.talderix.dravivio.R
import com.talderix.dravivio.models.CodeTableValue
import comparators.ValueComparator
import app.ui.binding.MultiSelectBinding
import app.ui.adapters.BaseTileAdapter
import app.forms.SelectorFunction
import app.harvest5.HarvestFilterViewModel
import java.time.LocalDate

class FilterAdapter(@JvmField val viewModel: HarvestFilterViewModel) : BaseTileAdapter() {

    override fun getItemCount(): Int {
        // Throws if filters has no value yet, so the list must be set before the adapter is
        // attached.
        return viewModel.filters.value!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filterHolder = holder as FilterHolder
        super.onBindViewHolder(filterHolder, position)

        // The holder keeps the adapter that created it (see onCreateViewHolder), so vm is this
        // adapter's viewModel.
        val adapter = filterHolder.adapter
        val vm = adapter.viewModel
        val filter = vm.filters.value!![position]
        val binding = filterHolder.binding

        binding.label.text = filter.description

        val selectedYear = vm.selectedYear
        // Any other ordinal yields null items, and the row then binds an empty option list.
        val items: List<CodeTableValue>? = when (filter.id.ordinal) {
            3 -> {
                val tags = vm.tags.value
                if (tags == null) null
                else {
                    // Entries are keyed by description, so a repeated description keeps its first
                    // position but takes the later id. For example, tags (Deer,1) and (Deer,2)
                    // give one entry Deer→2.
                    val merged = LinkedHashMap<String?, Any?>(
                        tags.size.coerceAtLeast(16)
                    )
                    for (tag in tags) {
                        merged[tag.speciesDescription] = tag.speciesId
                    }

                    val firstList = ArrayList<CodeTableValue>(merged.size)
                    for (entry in merged.entries) {
                        // A null description becomes an empty label. A null id becomes the string
                        // "null" through toString.
                        firstList.add(CodeTableValue(entry.key ?: "", entry.value.toString()))
                    }

                    val records = vm.harvestRecords
                    val secondList = ArrayList<CodeTableValue>(records.size)
                    for (record in records) {
                        secondList.add(CodeTableValue(record.speciesType, record.speciesID.toString()))
                    }

                    // Tag entries come first, so when a record shares a value id with a tag, the
                    // tag's entry is kept. HashSet.add returns false for repeats, which drops
                    // them.
                    val concat = firstList + secondList
                    val set = HashSet<String?>()
                    val result = ArrayList<CodeTableValue>()
                    for (item in concat) {
                        if (set.add(item.valueId)) {
                            result.add(item)
                        }
                    }
                    result
                }
            }
            2 -> {
                // The label is empty when the selected year has no default integer. It is appended
                // below as an option whose label and value are equal.
                val label = filter.defaultIntegers[selectedYear.value] ?: ""
                val tags = vm.tags.value
                if (tags == null) null
                else {
                    // The current year is always appended, so the list is never empty once tags
                    // are loaded.
                    val yearSeq = tags.asSequence().map(SelectorFunction(23)).plusElement(LocalDate.now().year)

                    val records = vm.harvestRecords
                    val yearList = ArrayList<Int>()
                    for (record in records) {
                        val year = record.effectiveYear
                        if (year != null) yearList.add(year)
                    }

                    // Combined with the non-null effective years of harvest records.
                    val filtered = yearSeq + yearList
                    // distinctBy keeps the first element for each key.
                    val unique = filtered.distinctBy(SelectorFunction(1))
                    val withDefault = unique.map(SelectorFunction(24)).plusElement(CodeTableValue(label, label))
                    val comparator = ValueComparator(10)
                    val result = ArrayList<CodeTableValue>()
                    val sorted = withDefault.map { it as CodeTableValue }.toCollection(ArrayList())
                    // Sorting runs after the default entry is appended, so ValueComparator(10)
                    // decides that entry's place in the list rather than leaving it at the end.
                    sorted.sortWith(comparator)
                    for (item in sorted) {
                        result.add(item)
                    }
                    if (filter.allYearsVisible) {
                        // "All Years" is inserted after sorting, so it always stays at index 0.
                        result.add(0, CodeTableValue("All Years", "0"))
                    }
                    result
                }
            }
            1 -> {
                val tags = vm.tags.value
                if (tags == null) null
                else {
                    val yearSeq = tags.asSequence().map(SelectorFunction(21)).plusElement(LocalDate.now().year)

                    val records = vm.harvestRecords
                    val yearList = ArrayList<Int>()
                    for (record in records) {
                        val year = record.effectiveYear
                        if (year != null) yearList.add(year)
                    }

                    val filtered = yearSeq + yearList
                    val unique = filtered.distinctBy(SelectorFunction(1))
                    val comparator = ValueComparator(9)
                    // Unlike the branch above, the raw values are sorted before
                    // SelectorFunction(22) maps them, and no default label entry is added.
                    val result = unique.sortedWith(comparator).map { SelectorFunction(22)(it) as CodeTableValue }
                        .toCollection(ArrayList())
                    if (filter.allYearsVisible) {
                        result.add(0, CodeTableValue("All Years", "0"))
                    }
                    result
                }
            }
            else -> null
        }

        val selectedItems = items ?: emptyList()
        // A null match leaves nothing preselected in the multi-select.
        val selected = vm.selectedFilters.firstOrNull {
            it.getFilterType() == filter.id && selectedYear.value in it.applyFilterTypes
        }
        binding.multiSelect.setItems(selectedItems, selected?.filterValue, null, SelectionHandler(2, filter, adapter))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The row is inflated without being attached to the parent, because RecyclerView attaches
        // item views itself.
        val binding = DataBindingUtil.inflate<MultiSelectBinding>(inflater, R.layout.enotch_filter_recycled_item, parent, false)
        return FilterHolder(this, binding)
    }

}
