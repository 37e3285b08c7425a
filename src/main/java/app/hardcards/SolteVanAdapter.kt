package app.hardcards

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.soltevan.SolteVanViewModel
import app.ui.actions.ViewClickListener
import app.ui.adapters.BaseTileAdapter
import app.ui.binding.SwitcherBinding
import com.talderix.dravivio.R

/** The row of the hard card pager: the flippable card (ViewClickListener kind 10 turns it over). */
typealias SolteVanViewHolder = SwitcherToggle

/**
 * The hard card pager: one page (item_digital_soltevan) per card of the selected customer
 * ([SolteVanViewModel.cards]). A licence card shows the customer and their licences; a vessel card
 * shows the vessel with its owner. Tapping the card's icon turns it over.
 */
class SolteVanAdapter(val viewModel: SolteVanViewModel) : BaseTileAdapter() {

    override fun getItemCount(): Int = viewModel.cards.value?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: SwitcherBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_digital_soltevan, parent, false)
        return SolteVanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val card = viewModel.cards.value?.getOrNull(position) ?: return
        val customer = viewModel.selectedCustomer
        val binding = (holder as SolteVanViewHolder).binding
        if (card.isLicenseCard()) {
            binding.inner.root.visibility = View.VISIBLE
            binding.outer.root.visibility = View.GONE
            binding.inner.titleView.text = customer.getName()
            binding.inner.subtitleView.text = card.licenses.joinToString("\n") { license ->
                listOfNotNull(license.licenseNumber, license.description).joinToString("  ")
            }
        } else {
            binding.inner.root.visibility = View.GONE
            binding.outer.root.visibility = View.VISIBLE
            binding.outer.mVessel = card.vessel
            binding.outer.mCustomer = customer
            binding.outer.invalidateAll()
        }
        // The card's image: its own type's, else the configured licence or vessel card's (SolteVanImagesCoroutine's ids).
        val image = viewModel.getCardImage(position, if (card.isLicenseCard()) Int.MIN_VALUE else Int.MAX_VALUE)
        image?.getFrontSideImageFile(holder.itemView.context)?.let { file ->
            (if (card.isLicenseCard()) binding.inner.imageView else binding.outer.vesselImage).setImageBitmap(file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) })
        }
        binding.icon.setOnClickListener(ViewClickListener(10, holder))
        binding.executePendingBindings()
        super.onBindViewHolder(holder, position)
    }
}
