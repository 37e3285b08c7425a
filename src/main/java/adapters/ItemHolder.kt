package adapters

import androidx.recyclerview.widget.RecyclerView
import databinding.ListItemBinding

/** One row of [ItemAdapter]: the row's binding and the adapter it belongs to. */
class ItemHolder(val adapter: ItemAdapter, val binding: ListItemBinding) :
    RecyclerView.ViewHolder(binding.root)
