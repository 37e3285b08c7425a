package app.form.field

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import app.license.LicenseListViewModel
import app.ui.binding.IconCardBinding
import com.talderix.dravivio.models.CustomerItemType
import com.talderix.dravivio.models.LicenseDocument
import com.talderix.dravivio.models.TermAndCondition
import corner.Corner
import shape.DefaultCorner
import shape.EdgeStyle
import shape.FixedCornerSize
import shape.ShapeModel
import shapeutil.ShapeUtils

/**
 * The corner rounding groups rows by the given item type, not by VesselInfo, even though the
 * helper names say VesselInfo.
 */
class ActionCardViewHolder(
    _tile: MultiTypeAdapter,
    _binding: IconCardBinding,
    _docType: CustomerItemType,
) : RecyclerView.ViewHolder(_binding.root), OnIndexSelectedListener {
    val adapter = _tile
    val itemType = _docType
    val binding = _binding
    override fun onIndexSelected(index: Int) {
        binding.run {
            // The icon is made visible on every bind and is hidden again only for plain-text rows,
            // so a reused holder does not keep an earlier hidden state.
            iconView.visibility = View.VISIBLE
            // Round the top corners of the first row of this type and the bottom corners of the last one
            var topLeftCorner: Corner = DefaultCorner()
            var topRightCorner: Corner = DefaultCorner()
            var bottomRightCorner: Corner = DefaultCorner()
            var bottomLeftCorner: Corner = DefaultCorner()
            var topLeftSize = FixedCornerSize(0.0f)
            var topRightSize = FixedCornerSize(0.0f)
            var bottomRightSize = FixedCornerSize(0.0f)
            var bottomLeftSize = FixedCornerSize(0.0f)
            val topEdge = EdgeStyle(0)
            val rightEdge = EdgeStyle(0)
            val bottomEdge = EdgeStyle(0)
            val leftEdge = EdgeStyle(0)
            if (isFirstVesselInfoIndex(index)) {
                topLeftCorner = ShapeUtils.createCorner(0)
                topLeftSize = FixedCornerSize(20.0f)
                topRightCorner = ShapeUtils.createCorner(0)
                topRightSize = FixedCornerSize(20.0f)
            }
            if (isLastVesselInfoIndex(index)) {
                bottomLeftCorner = ShapeUtils.createCorner(0)
                bottomLeftSize = FixedCornerSize(20.0f)
                bottomRightCorner = ShapeUtils.createCorner(0)
                bottomRightSize = FixedCornerSize(20.0f)
            }
            // Middle rows end with every corner at size 0, the same as the defaults above.
            if (!isFirstVesselInfoIndex(index) && !isLastVesselInfoIndex(index)) {
                topLeftCorner = ShapeUtils.createCorner(0)
                topLeftSize = FixedCornerSize(0.0f)
                topRightSize = FixedCornerSize(0.0f)
                bottomRightSize = FixedCornerSize(0.0f)
                bottomLeftSize = FixedCornerSize(0.0f)
                topRightCorner = topLeftCorner
                bottomRightCorner = topRightCorner
                bottomLeftCorner = bottomRightCorner
            }
            val shapeModel = ShapeModel(0)
            shapeModel.topLeftCorner = topLeftCorner
            shapeModel.topRightCorner = topRightCorner
            shapeModel.bottomRightCorner = bottomRightCorner
            shapeModel.bottomLeftCorner = bottomLeftCorner
            shapeModel.topLeftSize = topLeftSize
            shapeModel.topRightSize = topRightSize
            shapeModel.bottomRightSize = bottomRightSize
            shapeModel.bottomLeftSize = bottomLeftSize
            shapeModel.topEdge = topEdge
            shapeModel.rightEdge = rightEdge
            shapeModel.bottomEdge = bottomEdge
            shapeModel.leftEdge = leftEdge
            binding.cardView.shapeAppearanceModel = shapeModel
            val detailsListView = adapter
            val viewModel = adapter.source as LicenseListViewModel
            val detailsView = viewModel.documentPending.value?.get(index)
            // Plain-text rows still get the corner shape set above, but they return before any
            // click listener is attached.
            if (detailsView?.data is String) {
                iconView.visibility = View.INVISIBLE
                titleView.text = detailsView.data as String
                return
            }

            when (detailsView?.type) {
                CustomerItemType.NoticeFile -> {
                    // The default title is used when the data is not a TermAndCondition or its
                    // title is null.
                    val termsAndConditions = (detailsView.data as? TermAndCondition)?.title
                        ?: "Terms & Conditions"
                    titleView.text = "View $termsAndConditions"
                    // The last argument of DownloadMapContinuation (0 to 3) differs for each item
                    // type handled here.
                    root.setOnClickListener(
                        DownloadMapContinuation(
                            detailsListView,
                            detailsView,
                            0
                        )
                    )
                }

                CustomerItemType.PlatformFile -> {
                    // This cast is not a safe cast, so a PlatformFile row must hold a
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

                CustomerItemType.Grounds -> {
                    titleView.text = "View Harvest Grounds"
                    root.setOnClickListener(
                        DownloadMapContinuation(
                            detailsListView,
                            detailsView,
                            2
                        )
                    )
                }

                CustomerItemType.Waters -> {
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
     * A null list or no row of itemType gives false, because -1 never equals a bound position.
     */
    fun isFirstVesselInfoIndex(index: Int): Boolean {
        val source = adapter.source as LicenseListViewModel
        return source.documentPending.value?.indexOfFirst { it?.type == itemType }
            ?.let { it == index } ?: false
    }

    fun isLastVesselInfoIndex(index: Int): Boolean {
        val lastIndex =
            (adapter.source as LicenseListViewModel).documentPending.value?.indexOfLast { it?.type == itemType }

        // A null result or -1 never equals a real position, so this returns false when there is no
        // row of itemType.
        return index == lastIndex
    }
}
