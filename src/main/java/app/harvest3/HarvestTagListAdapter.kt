package app.harvest3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.harvest5.HarvestViewModel
import app.ui.binding.HarvestTagItemBinding
import com.talderix.dravivio.R

/**
 * The e-Notch page's tag list: one item_enotch_tag_view row per tag the view model shows; a tap on
 * a row selects its tag (HarvestViewModel.selectedHarvestTag), which starts a report on it.
 */
class HarvestTagListAdapter(val viewModel: HarvestViewModel) :
    RecyclerView.Adapter<HarvestTagListAdapter.TagHolder>() {

    class TagHolder(val binding: HarvestTagItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = viewModel.shownTags.value?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        val binding: HarvestTagItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_enotch_tag_view, parent, false)
        return TagHolder(binding)
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        holder.binding.viewModel = viewModel
        holder.binding.tagPosition = position
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            viewModel.selectedHarvestTag.value = viewModel.getTagAt(holder.bindingAdapterPosition)
        }
    }
}
