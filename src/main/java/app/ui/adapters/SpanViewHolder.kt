package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter2
import app.ui.binding.TwoTextBinding3

/** A PDF search result row: keeps its MultiTypeAdapter2 (owner) with the row's two-text binding. */
class SpanViewHolder(val owner: MultiTypeAdapter2, val binding: TwoTextBinding3) :
    RecyclerView.ViewHolder(binding.root)
