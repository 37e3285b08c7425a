/*
 * Binds one row of the multi-type list whose entries come from the LicenseListViewModel held as
 * the adapter's source. onIndexSelected looks up the entry at the given position in savedDocument
 * and shapes the card so that a run of rows sharing this holder's item type reads as one rounded
 * block. It then sets the title and click action from the entry's type. The two index helpers read
 * the same list as the lookup, so all three see the list as it stands when the row is bound.
 */
package app.form.field

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import app.license.LicenseListViewModel
import app.ui.binding.IconCardBinding
import com.talderix.dravivio.models.CustomerItemType
import com.talderix.dravivio.models.LicenseDocument
import com.talderix.dravivio.models.TermAndCondition
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * The constructor arguments are kept unchanged in the three public properties. itemType decides
 * which rows form one rounded group, and a null itemType groups the entries that are null or have
 * a null type.
 */
class ActionCardViewHolder(
    _tile: MultiTypeAdapter,
    _binding: IconCardBinding,
    _docType: CustomerItemType?,
) : RecyclerView.ViewHolder(_binding.root), OnIndexSelectedListener {
    val adapter = _tile
    val itemType = _docType
    val binding = _binding
    /**
     * Called with the adapter position, which must lie within savedDocument's list because get
     * throws otherwise. A null list leaves detailsView null, so the row falls through to the
     * "unknown data type" branch.
     */
    override fun onIndexSelected(index: Int) {
        binding.run {
            // The icon is reset to visible on every bind, because a recycled view may still be
            // INVISIBLE from an earlier text-only row.
            iconView.visibility = View.VISIBLE
            // Round the top corners of the first row of this type and the bottom corners of the last one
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
            // For rows of this type at positions 2, 3 and 4, position 2 gets 20 on both top
            // corners, position 4 gets 20 on both bottom corners and position 3 keeps all four at
            // zero. A lone row at position 2 is both first and last, so all four corners get 20.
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
            // A row that is neither first nor last ends with all four corner sizes at zero, so it
            // meets the rows above and below with square edges.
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
            // The built model replaces the card's whole shape, so corners and edges from an
            // earlier bind never carry over.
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
            val detailsListView = adapter
            // This cast ties the holder to an adapter whose source is a LicenseListViewModel; any
            // other source throws ClassCastException here.
            val viewModel = adapter.source as LicenseListViewModel
            val detailsView = viewModel.savedDocument.value?.get(index)
            // Clearing the listener first leaves text-only rows and unknown types not clickable,
            // even when the recycled view was last bound to a clickable row.
            root.setOnClickListener(null)
            // A String payload is shown as a plain heading: the icon is hidden, the text becomes
            // the title, and the return skips the type branches while keeping the shape set above.
            if (detailsView?.data is String) {
                iconView.visibility = View.INVISIBLE
                titleView.text = detailsView.data as String
                return
            }

            // Each known type gets a title and a DownloadMapContinuation built from the adapter,
            // the entry and a fixed integer from 0 to 3 that differs per type.
            when (detailsView?.type) {
                CustomerItemType.TermsAndConditions -> {
                    // A payload that is not a TermAndCondition, or one with a null title, falls
                    // back to the fixed label, so the text reads "View Terms & Conditions".
                    val termsAndConditions = (detailsView.data as? TermAndCondition)?.title
                        ?: "Terms & Conditions"
                    titleView.text = "View $termsAndConditions"
                    root.setOnClickListener(
                        DownloadMapContinuation(
                            detailsListView,
                            detailsView,
                            0
                        )
                    )
                }

                CustomerItemType.Documents -> {
                    // This cast is not a safe cast, so a Documents row must hold a
                    // LicenseDocument.
                    val salesLicenseFile = detailsView.data as LicenseDocument
                    titleView.text = salesLicenseFile.documentName
                    root.setOnClickListener(
                        DownloadMapContinuation(
                            detailsListView,
                            detailsView,
                            1
                        )
                    )
                }

                CustomerItemType.GroundInformation -> {
                    titleView.text = "View Harvest Grounds"
                    root.setOnClickListener(
                        DownloadMapContinuation(
                            detailsListView,
                            detailsView,
                            2
                        )
                    )
                }

                CustomerItemType.ShellFishGrounds -> {
                    titleView.text = "View Shellfish Grounds"
                    root.setOnClickListener(
                        DownloadMapContinuation(
                            detailsListView, detailsView,
                            3
                        )
                    )
                }

                else -> titleView.text = "unknown data type"

            }
        }
    }

    /**
     * Compares index with the first position whose entry type equals itemType. With no such entry
     * indexOfFirst gives -1, and a null list gives false, so in both cases no valid position
     * counts as first.
     */
    fun isFirstVesselInfoIndex(index: Int): Boolean {
        val source = adapter.source as LicenseListViewModel
        return source.savedDocument.value?.indexOfFirst { it?.type == itemType }
            ?.let { it == index } ?: false
    }

    /**
     * Same rule from the end of the list: comparing with the nullable Int is false when the list
     * is null, and -1 matches no valid position.
     */
    fun isLastVesselInfoIndex(index: Int): Boolean {
        val lastIndex =
            (adapter.source as LicenseListViewModel).savedDocument.value?.indexOfLast { it?.type == itemType }

        return index == lastIndex
    }
}
