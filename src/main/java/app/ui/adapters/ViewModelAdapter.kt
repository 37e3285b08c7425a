/*
 * Shows one of two view model lists, fixed by type at construction. Type 0 uses secondFlow with
 * contact method rows, and any other value uses firstFlow with information rows. Each row's
 * binding receives the whole view model plus its position.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContactMethodBinding
import app.ui.binding.InformationItemBinding
import app.viewmodels.FilterViewModel

class ViewModelAdapter(
    val viewModel: FilterViewModel,
    val type: Int)
    : BaseTileAdapter() {

    override fun getItemCount(): Int =
        when (type) {
            // The count reads the flow's current value whenever RecyclerView asks, and a null list
            // counts as zero.
            0 -> viewModel.secondFlow.value?.size ?: 0
            else -> viewModel.firstFlow.value?.size ?: 0
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) : RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                val binding = ContactMethodBinding
                    .inflate(LayoutInflater.from(parent.context),
                        parent, false)
                ContactMethodHolder(binding)
            }
            else -> {
                val binding = InformationItemBinding.
                inflate(LayoutInflater.from(parent.context), parent, false)
                InformationItemHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                (holder as ContactMethodHolder)
                super.onBindViewHolder(holder, position)
                holder.binding.viewModel = viewModel
                holder.binding.position = position
                // Forces the bindings to apply now instead of on the next frame, so a recycled row
                // shows its new position's data immediately.
                holder.binding.executePendingBindings()
            }
            else -> {
                (holder as InformationItemHolder)
                super.onBindViewHolder(holder, position)
                holder.binding.viewModel = viewModel
                holder.binding.position = position
                holder.binding.executePendingBindings()
            }
        }
    }
}
