package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckableItemBinding

/** A bird row with a check box: its label, check box, divider and icon come from the binding. */
class CheckableViewHolder(val binding: CheckableItemBinding) : RecyclerView.ViewHolder(binding.root)
