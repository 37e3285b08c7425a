package regulations

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import app.ui.binding.ScrollListBinding
import app.ui.binding.TwoTextBinding2
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import androidx.databinding.DataBindingUtil

/**
 * A page of the enlarged harvest limits pager (SolteVanFragment in HARVEST_NUMBERS mode,
 * MultiTypeAdapter view type 2, layout harvest_numbers_view): one customer, whose id is the
 * adapter's list item at the page's position.
 */
class RegulationPageViewHolder(val adapter: MultiTypeAdapter, val binding: ScrollListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Shows the customer [customerId]: the name and customer id line, and one row per tag that a
     * harvest limit applies to: the tag's species and the config's season numbers label filled with
     * the notched count and the limit (as the harvest tag rows show it).
     */
    suspend fun loadPages(customerId: Int) {
        // The page's context may wrap the activity (a Hilt fragment's context wrapper).
        var context = binding.root.context
        while (context !is MainActivity && context is ContextWrapper) context = context.baseContext
        val dataManager = (context as MainActivity).getDataManager()
        val config = dataManager.getConfigFromOnline().config
        val customer = dataManager.getCustomerByID(customerId)
        binding.name.text = customer?.fullName(config)
        binding.code.text = customer?.getProfileCIDString(config)
        val tags = dataManager.customerHarvestTags.firstOrNull { it.customerId == customerId }
            ?.harvestTags?.toList() ?: emptyList()
        val states = config?.let {
            dataManager.realmManager.getHarvestLimits()?.getTagStatus(tags, dataManager.offlineHarvestSubmissions, it)
        } ?: emptyList()
        val rows = states.mapNotNull { state ->
            val tag = tags.firstOrNull { it.id == state.tagId } ?: return@mapNotNull null
            tag to state
        }
        binding.details.text = config?.draviVioGameCheckSettings?.harvestLimits?.limitReachedLabel
            ?.takeIf { rows.any { it.second.isTagLimitReached() } }
        val numbersLabel = config?.draviVioGameCheckSettings?.harvestLimits
        binding.itemRecycler.layoutManager = LinearLayoutManager(binding.root.context)
        binding.itemRecycler.adapter = LimitRowsAdapter(rows.map { (tag, state) ->
            Pair(
                tag.speciesDescription ?: tag.eventDisplayName,
                numbersLabel?.seasonNumbersLabelFormatted(state.notchedTags, state.getActiveLimit()?.limit ?: 0)
            )
        })
    }

    /** The rows of a page (layout harvest_numbers_recycled_item): the species, then its numbers. */
    private class LimitRowsAdapter(val rows: List<Pair<String?, String?>>) :
        RecyclerView.Adapter<LimitRowsAdapter.RowHolder>() {

        class RowHolder(val binding: TwoTextBinding2) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.harvest_numbers_recycled_item, parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            holder.binding.firstText.text = rows[position].first
            holder.binding.secondText.text = rows[position].second
        }
    }
}
