/*
 * Binds rows of the harvest filter page from the second view model's items. Each bind applies
 * style colors from the entry-point service and passes the binding the view model and the row
 * position. It then runs the pending bindings at once and routes clicks on the container to a
 * ListClickListener that carries the adapter, the position and 3.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.adapters.ListClickListener
import com.talderix.dravivio.R
import com.talderix.dravivio.utilities.CommonUtils
import databinding.ListItemBinding
import app.realm.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import app.ui.adapters.BaseTileAdapter
import app.harvest5.HarvestFilterViewModel2

class ItemAdapter(@JvmField val viewModel: HarvestFilterViewModel2) : BaseTileAdapter() {
    override fun getItemCount(): Int {
        val items = viewModel.items.value
        // Returns 0 while items has no value, so the list shows empty instead of failing.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemHolder
        // The service is looked up again on every bind, from the holder's context.
        val styleService = EntryPointAccessors.fromApplication(
            itemHolder.itemView.context,
            AppEntryPoint::class.java).getService()
        super.onBindViewHolder(itemHolder, position)
        CommonUtils.applyColorsToViewHolder(itemHolder, styleService)
        val binding = itemHolder.binding
        binding.viewModel = itemHolder.adapter.viewModel
        synchronized(binding) {
            // The dirty bit is set under the binding's lock so that the next execution
            // re-evaluates the expressions tied to this property.
            binding.dirtyFlags = binding.dirtyFlags or 2L
        }
        binding.notifyPropertyChanged(9)
        binding.invalidateAll()
        binding.position = position
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 1L
        }
        binding.notifyPropertyChanged(6)
        binding.invalidateAll()
        // This evaluates the bindings now rather than on the next frame, so the row shows its data
        // before it is measured.
        binding.executePendingBindings()
        // The listener captures the position at bind time and is replaced on every rebind.
        binding.container.setOnClickListener(
            ListClickListener(
                itemHolder.adapter,
                position,
                3
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ListItemBinding>(inflater, R.layout.harvest_filter_page_recycled_item, parent, false)
        return ItemHolder(this, binding)
    }
}
