package tides

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TideItemBinding

/** A tide prediction row of the tide page: the binding shows the prediction at its position. */
class TideViewHolder(val binding: TideItemBinding) : RecyclerView.ViewHolder(binding.root)
