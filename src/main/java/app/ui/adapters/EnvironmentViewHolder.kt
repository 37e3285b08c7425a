package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CaptionBinding2

/** One page row of EnvironmentAdapter: the page title and the environment it points at. */
class EnvironmentViewHolder(
    val adapter: EnvironmentAdapter,
    val binding: CaptionBinding2
) : RecyclerView.ViewHolder(binding.root)
