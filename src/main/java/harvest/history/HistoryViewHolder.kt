package harvest.history

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TableBinding

/** One harvest record card of [HarvestHistoryAdapter]: the card's table binding. */
class HistoryViewHolder(val binding: TableBinding) : RecyclerView.ViewHolder(binding.root)
