/*
 * Binds seven row layouts of the multi-type list through one holder class, with each public
 * constructor pinning a layout code from 0 to 6 to its binding type. onIndexSelected switches on
 * that code, casts the binding back to the type its constructor took, and fills it from the
 * adapter's source. Codes 0 to 3 read a LicenseListViewModel and its savedDocument list, while 4,
 * 5 and any other code read a StatusViewModel and its errorState list. The vessel card's corner
 * shape depends on the two index helpers, which find the first and last VesselInfo entry in
 * savedDocument.
 */
package app.form.field

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ClickDispatcher
import app.adapters.MultiTypeAdapter
import app.license.LicenseListViewModel
import app.license.StatusViewModel
import app.ui.adapters.BaseTileAdapter
import app.ui.binding.CardSummaryBinding
import app.ui.binding.CustomerIdBinding
import app.ui.binding.DetailRowBaseBinding
import app.ui.binding.InfoTextBinding
import app.ui.binding.ProductCardBinding
import app.ui.binding.SingleTextBinding
import app.ui.binding.SummaryBaseBinding2
import com.talderix.dravivio.models.AssociatedCustomer
import com.talderix.dravivio.models.CommercialVessel
import com.talderix.dravivio.models.CultureGround
import com.talderix.dravivio.models.CustomerItemType
import com.talderix.dravivio.models.Ground
import com.talderix.dravivio.models.License
import com.talderix.dravivio.models.ShellfishGround
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import androidx.databinding.ViewDataBinding

/**
 * The primary constructor is private, so layoutKind can only be set together with its matching
 * binding type through the secondary constructors. This pairing is what lets the casts in
 * onIndexSelected succeed.
 */
class DetailBindingHolder private constructor(
    val layoutKind: Int,
    val holder: BaseTileAdapter,
    val binding: ViewDataBinding,
) : RecyclerView.ViewHolder(binding.root), OnIndexSelectedListener {
    /**
     * Each secondary constructor passes its MultiTypeAdapter as holder, and the branches cast
     * holder back to MultiTypeAdapter to reach its source.
     */
    constructor(adapter: MultiTypeAdapter, binding: CustomerIdBinding) : this(
        0,
        adapter,
        binding
    )

    constructor(adapter: MultiTypeAdapter, binding: SingleTextBinding) : this(
        1,
        adapter,
        binding
    )

    constructor(adapter: MultiTypeAdapter, binding: ProductCardBinding) : this(
        2,
        adapter,
        binding
    )

    constructor(adapter: MultiTypeAdapter, binding: CardSummaryBinding) : this(
        3,
        adapter,
        binding
    )

    constructor(adapter: MultiTypeAdapter, binding: InfoTextBinding) : this(
        4,
        adapter,
        binding
    )

    constructor(adapter: MultiTypeAdapter, binding: DetailRowBaseBinding) : this(
        5,
        adapter,
        binding
    )

    constructor(adapter: MultiTypeAdapter, binding: SummaryBaseBinding2) : this(
        6,
        adapter,
        binding
    )

    /**
     * The index must be a valid position in the list the branch reads, because get throws
     * otherwise. In cases 3 to 6, a null list or a payload of another class leaves the text views
     * as they were, because the text is written inside let.
     */
    override fun onIndexSelected(index: Int) {
        when (layoutKind) {
            0 -> {
                (binding as CustomerIdBinding).apply {
                    viewModel = (holder as MultiTypeAdapter).source as LicenseListViewModel
                    executePendingBindings()
                }
            }

            1 -> {
                val detailsListView =
                    holder as MultiTypeAdapter
                val licenseViewModel =
                    detailsListView.source as LicenseListViewModel
                val binding = binding as SingleTextBinding
                val detailsView = licenseViewModel.savedDocument.value?.get(index)
                // The safe cast gives null for any non-String payload, which clears the title
                // instead of throwing.
                binding.titleView.text = detailsView?.data as? String
            }

            2 -> {
                val binding = this.binding as ProductCardBinding
                val detailsListView =
                    holder as MultiTypeAdapter
                val licenseViewModel = holder.source as LicenseListViewModel
                val detailsView = licenseViewModel.savedDocument.value?.get(index)
                val license = detailsView?.data as? License
                val selectedValue: Ground? =
                    license?.grounds?.firstOrNull()
                binding.titleText.text = "Acres: ${String.format("%.2f", selectedValue?.acreage)}"
                binding.subtitleText.text = "Permit Number: ${selectedValue?.description}"
                // isNullOrEmpty on the nullable list covers both a missing license and a license
                // with no associated customers. Both take the else branch, which hides the icon
                // and removes the click action.
                if (!license?.associatedCustomers.isNullOrEmpty()) {
                    binding.labelText.text = "View Harvesters"
                    binding.iconView.visibility = View.VISIBLE
                    // The listener is replaced on every bind and set to null in the else branch,
                    // so a recycled row never keeps the action of an earlier license.
                    // ClickDispatcher receives the fixed code 21 with the adapter and the license.
                    binding.root.setOnClickListener(
                        ClickDispatcher(
                            21,
                            detailsListView,
                            license
                        )
                    )

                } else {
                    binding.labelText.text = "No Harvesters Selected"
                    binding.iconView.visibility = View.INVISIBLE
                    binding.root.setOnClickListener(null)

                }
            }

            3 -> {
                val binding = this.binding as CardSummaryBinding
                // Round the top corners of the first vessel row and the bottom corners of the last one
                var topLeftCorner: CornerTreatment = RoundedCornerTreatment()
                var topRightCorner: CornerTreatment = RoundedCornerTreatment()
                var bottomRightCorner: CornerTreatment = RoundedCornerTreatment()
                var bottomLeftCorner: CornerTreatment = RoundedCornerTreatment()
                var topLeftSize = AbsoluteCornerSize(0.0f)
                var topRightSize = AbsoluteCornerSize(0.0f)
                var bottomRightSize = AbsoluteCornerSize(0.0f)
                var bottomLeftSize = AbsoluteCornerSize(0.0f)
                val topEdge = EdgeTreatment()
                val rightEdge = EdgeTreatment()
                val bottomEdge = EdgeTreatment()
                val leftEdge = EdgeTreatment()
                // With VesselInfo entries only at positions 1 and 2, position 1 gets 20 on its top
                // corners and position 2 gets 20 on its bottom corners, forming one rounded block
                // of two cards. A single VesselInfo entry gets all four corners rounded.
                if (isFirstVesselInfoIndex(index)) {
                    topLeftCorner = RoundedCornerTreatment()
                    topLeftSize = AbsoluteCornerSize(20.0f)
                    topRightCorner = RoundedCornerTreatment()
                    topRightSize = AbsoluteCornerSize(20.0f)
                }
                if (isLastVesselInfoIndex(index)) {
                    bottomLeftCorner = RoundedCornerTreatment()
                    bottomLeftSize = AbsoluteCornerSize(20.0f)
                    bottomRightCorner = RoundedCornerTreatment()
                    bottomRightSize = AbsoluteCornerSize(20.0f)
                }
                if (!isFirstVesselInfoIndex(index) && !isLastVesselInfoIndex(index)) {
                    topLeftCorner = RoundedCornerTreatment()
                    topLeftSize = AbsoluteCornerSize(0.0f)
                    topRightSize = AbsoluteCornerSize(0.0f)
                    bottomRightSize = AbsoluteCornerSize(0.0f)
                    bottomLeftSize = AbsoluteCornerSize(0.0f)
                    topRightCorner = topLeftCorner
                    bottomRightCorner = topRightCorner
                    bottomLeftCorner = bottomRightCorner
                }
                val shapeModel = ShapeAppearanceModel.builder()
                shapeModel.setTopLeftCorner(topLeftCorner)
                shapeModel.setTopRightCorner(topRightCorner)
                shapeModel.setBottomRightCorner(bottomRightCorner)
                shapeModel.setBottomLeftCorner(bottomLeftCorner)
                shapeModel.setTopLeftCornerSize(topLeftSize)
                shapeModel.setTopRightCornerSize(topRightSize)
                shapeModel.setBottomRightCornerSize(bottomRightSize)
                shapeModel.setBottomLeftCornerSize(bottomLeftSize)
                shapeModel.setTopEdge(topEdge)
                shapeModel.setRightEdge(rightEdge)
                shapeModel.setBottomEdge(bottomEdge)
                shapeModel.setLeftEdge(leftEdge)
                binding.cardView.shapeAppearanceModel = shapeModel.build()
                binding.cardView.strokeWidth = 2
                val vessel =
                    ((holder as MultiTypeAdapter).source as LicenseListViewModel).savedDocument.value?.get(index)?.data as? CommercialVessel
                vessel?.let {
                    binding.titleView.text = "HIN: ${it.hin}"
                    binding.firstLabel.text = "Name: ${it.uscgName}"
                    binding.thirdLabel.text = "REG#: ${it.stateRegistrationNumber}"
                    binding.secondLabel.text = "USCG#: ${it.uscgNumber}"
                    // All four labels are made visible before the when block hides some of them,
                    // so a recycled card does not keep views hidden for an earlier vessel.
                    binding.titleView.visibility = View.VISIBLE
                    binding.firstLabel.visibility = View.VISIBLE
                    binding.secondLabel.visibility = View.VISIBLE
                    binding.thirdLabel.visibility = View.VISIBLE
                    // The flags are checked in this order and only the first true one applies. For
                    // example, a vessel with both isUSCGRegistered and isStateRegistered true
                    // hides only the HIN title and the REG# label. When no flag is true, all four
                    // labels stay visible.
                    when {
                        it.isUSCGRegistered -> {
                            binding.titleView.visibility = View.GONE
                            binding.thirdLabel.visibility = View.GONE
                        }

                        it.isStateRegistered -> {
                            binding.secondLabel.visibility = View.GONE
                            binding.firstLabel.visibility = View.GONE
                        }

                        it.isOnlyNameAndReg -> {
                            binding.titleView.visibility = View.GONE
                            binding.secondLabel.visibility = View.GONE
                        }

                        it.isOnlyHINRegistered -> {
                            binding.secondLabel.visibility = View.GONE
                            binding.firstLabel.visibility = View.GONE
                            binding.thirdLabel.visibility = View.GONE
                        }
                    }
                }
            }

            4 -> {
                val binding = this.binding as InfoTextBinding
                // Cases 4, 5 and the default read errorState from a StatusViewModel, so these
                // layouts need an adapter whose source is that type. The entry is cast safely to
                // the model class each layout shows.
                val customer = (holder as MultiTypeAdapter).source as StatusViewModel
                val associatedCustomer = customer.errorState.value?.get(index) as? AssociatedCustomer
                associatedCustomer?.let {
                    binding.firstText.text = "ID: ${it.customerId}"
                    binding.secondText.text = "Name: ${it.firstName} ${it.lastName}"
                    binding.fourthText.text = "Status: ${it.description}"
                    // A null permissions value shows as "N/A" instead of the word null.
                    binding.thirdText.text =
                        "Permissions: ${it.permissions ?: "N/A"}"
                }
            }

            5 -> {
                val binding = this.binding as DetailRowBaseBinding
                val customer = (holder as MultiTypeAdapter).source as StatusViewModel
                val customerGrounds = customer.errorState.value?.get(index) as? CultureGround
                customerGrounds?.let {
                    binding.subtitleView.text = "Customer ID: ${it.customerId}"
                    // Adjacent digits are spaced apart in the content description
                    binding.subtitleView.contentDescription =
                        "Customer ID: ${it.customerId}".replace(Regex("(\\d)(?=\\d)"), "$1 ")
                    binding.detailView.text = "Permit Number: ${it.groundsDescription}"
                    binding.titleView.text = "Acreage: ${it.acreage}"
                    binding.noteView.text = "Status: ${it.statusDescription}"
                    binding.valueView.text =
                        "Permissions: ${it.permissions ?: "N/A"}"
                }
            }

            else -> {
                // Any layoutKind outside 0 to 5 lands here, and of the constructors only the
                // SummaryBaseBinding2 one produces such a value, namely 6.
                val binding = this.binding as SummaryBaseBinding2
                val customer = (holder as MultiTypeAdapter).source as StatusViewModel
                val shellfishGround = customer.errorState.value?.get(index) as? ShellfishGround
                shellfishGround?.let {
                    binding.noteView.text = "SSG: ${it.name}"
                    binding.subtitleView.text = "Geographic Location: ${it.location}"
                    binding.valueView.text = "Harvest Status: ${it.harvestStatus}"
                    binding.titleView.text = "Dates: ${it.dates}"
                    // The notes row is collapsed when notes is null and shown otherwise, so a
                    // recycled card matches the current ground.
                    if (it.notes != null) {
                        binding.detailView.visibility = View.VISIBLE
                        binding.detailView.text = "Notes: ${it.notes}"
                    } else {
                        binding.detailView.visibility = View.GONE
                    }
                    binding.footerView.text = "Status: ${it.status}"
                }

            }
        }
    }

    /**
     * Both helpers look only for VesselInfo entries, whatever the row's own type. A null list
     * gives false, and with no VesselInfo entry the search returns -1, which equals no valid
     * position.
     */
    fun isFirstVesselInfoIndex(index: Int): Boolean {
        val detailsListView = holder as MultiTypeAdapter
        val source = detailsListView.source as LicenseListViewModel
        return source.savedDocument.value?.indexOfFirst {
            it?.let {
                it.type == CustomerItemType.VesselInfo
            } == true
        }?.let { it == index } ?: false
    }

    /**
     * Mirrors the first-index check from the end of the list. When there is exactly one VesselInfo
     * entry, both helpers are true for its position.
     */
    fun isLastVesselInfoIndex(index: Int): Boolean {
        val detailsListView = holder as MultiTypeAdapter
        val source = detailsListView.source as LicenseListViewModel
        return source.savedDocument.value?.indexOfLast {
            it?.let {
                it.type == CustomerItemType.VesselInfo
            } == true
        }?.let { it == index } ?: false
    }
}
