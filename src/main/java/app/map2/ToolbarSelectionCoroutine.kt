/*
 * Sets up the shared toolbar bottom sheet for the toolbar action it was built with. The header is
 * hidden first. Each tool then sets the status text, chooses which of the list, measurement view
 * or tool gallery is visible, attaches a list adapter if it needs one, and sets the sheet state.
 * WaypointPin and Download show dialogs instead of, or as well as, sheet content, and a null
 * action hides the sheet. It changes views directly, so it must run where Android views may be
 * modified.
 */
package app.map2

import com.talderix.dravivio.R
import app.form.NegativeClickListener
import com.talderix.dravivio.modules.arcGIS.maps.views.MapsToolbar
import com.talderix.dravivio.utilities.CommonUtils
import app.adapters.MultiTypeAdapter
import app.legend.LegendAdapter
import app.tasks.SuspendTaskContinuation
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the toolbar bottom sheet for the selected toolbar tool.
 */
internal class ToolbarSelectionCoroutine(
    private val owner: MapFragment,
    private val action: MapsToolbar.ToolbarButton?
) {
    suspend fun run(scope: CoroutineScope) {
        val binding = owner.binding
        val viewModel = owner.viewModel

        // The header is hidden for every action. Only a WaypointPin selection that passes the
        // account check shows it again.
        binding.headerText.visibility = View.GONE

        when (action) {
            MapsToolbar.ToolbarButton.NothingSelected -> viewModel.hidePopup(binding)

            MapsToolbar.ToolbarButton.BaseMaps -> {
                binding.statusText.text = "Basemap Gallery"
                val rv = binding.listView
                rv.visibility = View.VISIBLE
                binding.measurementView.visibility = View.GONE
                binding.toolbarBinding.root.visibility = View.GONE
                // The basemap gallery is a three-column grid. The sheet is half-expanded only
                // after the adapter is attached.
                val lManager = GridLayoutManager(binding.root.context, 3)
                rv.layoutManager = lManager

                rv.adapter =
                    MultiTypeAdapter(14, viewModel)
                viewModel.toolBarBottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_HALF_EXPANDED
            }

            // No adapter is set here. The list keeps its previous adapter but is hidden while only
            // the measurement view shows.
            MapsToolbar.ToolbarButton.Measurement -> {
                viewModel.toolBarBottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_HALF_EXPANDED
                binding.measurementView.visibility = View.VISIBLE
                binding.listView.visibility = View.GONE
                binding.toolbarBinding.root.visibility = View.GONE
                binding.statusText.text = "Measurement"
            }

            MapsToolbar.ToolbarButton.Layers -> {
                viewModel.toolBarBottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_HALF_EXPANDED
                binding.statusText.text = "Layers"
                val rv = binding.listView
                rv.visibility = View.VISIBLE
                binding.measurementView.visibility = View.GONE
                binding.toolbarBinding.root.visibility = View.GONE
                val mapView = binding.mapView
                // An adapter is attached only when the map and its operational layers are
                // non-null. Otherwise the list is shown with whatever adapter it already had.
                mapView.map?.operationalLayers?.let { layers ->
                    val lManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
                    rv.layoutManager = lManager
                    // The map scale is read once, at selection time. Layers and Legend differ only
                    // in this last LegendAdapter argument (0 here, 1 for Legend) and in their
                    // status text.
                    val adapter = LegendAdapter(layers, mapView.mapScale.value, 0)
                    rv.adapter = adapter
                }
            }

            MapsToolbar.ToolbarButton.Legend -> {
                viewModel.toolBarBottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_HALF_EXPANDED
                binding.listView.visibility = View.VISIBLE
                binding.measurementView.visibility = View.GONE
                binding.toolbarBinding.root.visibility = View.GONE
                binding.statusText.text = "Legend"
                val mapView = binding.mapView
                mapView.map?.operationalLayers?.let { layers ->
                    val lManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
                    binding.listView.layoutManager = lManager
                    val adapter = LegendAdapter(layers, mapView.mapScale.value, 1)
                    binding.listView.adapter = adapter
                }
            }

            MapsToolbar.ToolbarButton.Art -> {
                viewModel.toolBarBottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_HALF_EXPANDED
                binding.statusText.text = "Tool Gallery"
                binding.measurementView.visibility = View.GONE
                binding.listView.visibility = View.GONE
                // Only the tool gallery view is visible for this tool.
                binding.toolbarBinding.root.visibility = View.VISIBLE
            }

            MapsToolbar.ToolbarButton.WaypointPin -> {
                val headerView = binding.headerText
                // A selectedIndex of 0 (no synced account) blocks the pin. The popup is hidden and an
                // error dialog is shown, and no analytics event is logged and no header is shown.
                if (viewModel.selectedIndex == 0) {
                    viewModel.hidePopup(binding)
                    val context: Context = binding.root.context
                    val builder = AlertDialog.Builder(context, R.style.PopupAlertTheme)
                    builder.setTitle("Error")
                    builder.setMessage("You must have an account synced to use this feature.")
                    builder.setPositiveButton("Ok", DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
                    CommonUtils.showStyledDialog(builder)
                    // Leaving here skips the rest of run, and selectedTool is not changed by this
                    // method.
                    return
                }
                // The selected tool stays WaypointPin, so the next map tap goes to the waypoint
                // branch of the tap handler. The header is brought to the front so it draws over
                // its sibling views.
                CommonUtils.logAnalyticsEvent("map_dropped_pin")
                headerView.visibility = View.VISIBLE
                headerView.bringToFront()
            }

            MapsToolbar.ToolbarButton.Download -> {
                val context: Context = binding.root.context
                val builder = AlertDialog.Builder(context, R.style.PopupAlertTheme)
                builder.setTitle("Download")
                builder.setMessage("You are about to download a map to view offline. Ensure that you are viewing the portion of the map that you want to download.Anything cut out from the view will not be visible while offline ")
                // Back presses and taps outside cannot dismiss this dialog, so it closes only
                // through Continue or Cancel.
                builder.setCancelable(false)
                    .setPositiveButton(
                        "Continue"
                    ) { _, _ ->
                        // Estimates the download's size and asks before it starts (task 25).
                        owner.lifecycleScope.launch { SuspendTaskContinuation(owner.offlineMapHelper, null, 25)(this) }
                    }
                    .setNegativeButton("Cancel", DismissButtonClickListener(4))
                val alert = CommonUtils.createDialog(builder)
                CommonUtils.showStyledAlert(alert)
                // These steps run as soon as the dialog is shown, without waiting for an answer.
                // The sheet closes and the tool resets to NothingSelected while the dialog is
                // still open.
                viewModel.hidePopup(binding)
                viewModel.selectedTool.value = MapsToolbar.ToolbarButton.NothingSelected
                CommonUtils.logAnalyticsEvent("map_download_tapped")
            }

            // A null action hides only the toolbar sheet and leaves the view visibility set by
            // earlier selections.
            null -> viewModel.toolBarBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
