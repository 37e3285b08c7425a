package handbook

import androidx.recyclerview.widget.RecyclerView
import databinding.RegulationItemBinding

/** A cell of the handbook grid (MultiTypeAdapter view type 6, layout item_regulation_view). */
class HandbookViewHolder(val binding: RegulationItemBinding) : RecyclerView.ViewHolder(binding.root)
