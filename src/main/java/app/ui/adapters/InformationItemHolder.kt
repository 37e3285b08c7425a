package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.InformationItemBinding

/** An information row of ViewModelAdapter (any type but 0). */
class InformationItemHolder(val binding: InformationItemBinding) : RecyclerView.ViewHolder(binding.root)
