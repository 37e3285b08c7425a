package adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MultiSelectBinding

/** One filter row of [FilterAdapter]: the row's binding and the adapter it belongs to. */
class FilterHolder(val adapter: FilterAdapter, val binding: MultiSelectBinding) :
    RecyclerView.ViewHolder(binding.root)
