/*
 * Dispatches on taskId to one of several suspend jobs for the map screen: offline map sync
 * progress and download, tap and identify handling, map load completion, opening a linked page,
 * attachment deletion and a share dialog. Each instance binds a target and an argument whose
 * expected types depend on taskId and are cast without checks, so a mismatched pair throws
 * ClassCastException when invoked. The input parameter is read only by task 6. Tasks 6, 7 and 9
 * switch to Dispatchers.Main for their UI steps, while the others run wholly in the caller's
 * context. Task 9 chains into task 8 by building a new instance.
 */
package app.maps.portal

import com.talderix.dravivio.R
import android.app.AlertDialog
import android.text.Editable
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.Toast
import com.sytenix.data.Attachment
import com.sytenix.mapping.ArcGISMap
import com.sytenix.mapping.view.IdentifyLayerResult
import com.sytenix.mapping.view.MapView
import com.sytenix.tasks.offlinemaptask.OfflineMapSyncJob
import com.talderix.dravivio.models.DialogButtonAction
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment
import com.talderix.dravivio.utilities.CommonUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.map2.DismissButtonClickListener
import app.map2.MapFragment
import app.map2.MapTapHandler
import app.map2.PopUpCoroutine
import app.offline.map.OfflineMapHelper
import com.talderix.dravivio.MainActivity
import app.security.OfflineMapRecord

/**
 * Runs one of several suspend tasks for the map and its pop-ups, selected by [taskId].
 */
internal class PopUpTaskCoroutine(
    val target: Any?,
    val argument: Any?,
    val taskId: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves target null, for tasks that read only the argument.
     */
    constructor(argument: Any?, taskId: Int) : this(null, argument, taskId)

    override suspend fun invoke(input: Any?): Any? {
        when (taskId) {
            1 -> {
                val job = target as OfflineMapSyncJob
                val progress = job.progress
                // Suspends for as long as the job's progress flow keeps emitting, handing each
                // value to the collector passed as argument.
                progress.collect(argument as FlowCollector<Int>)
            }
            2 -> {
                val helper = target as OfflineMapHelper
                val binding = helper.binding
                // While the map view has no visible area, no download starts and Unit is returned.
                val visibleArea = binding.mapView.visibleArea
                if (visibleArea != null) {
                    val name = (argument as Editable).toString()
                    val context = binding.fragmentContainer.context
                    val mapView = binding.mapView
                    var minScale = mapView.mapScale.value
                    // The detail scale is a tenth of the current one; a current scale of 50000
                    // gives minScale 50000 and maxScale 5000.
                    val maxScale = mapView.mapScale.value * 0.1
                    // The outer scale has to stay above the detail scale
                    if (minScale <= maxScale) {
                        // Only a zero or negative current scale gets here; a scale of 0 gives
                        // maxScale 0 and minScale 1.
                        minScale = 1 + maxScale
                    }
                    // The download folder sits under the external cache dir, named from the
                    // Editable argument, and an existing folder is reused.
                    val folder = File(context.externalCacheDir, name)
                    if (!folder.exists()) {
                        folder.mkdir()
                    }
                    // The record takes the folder name, the current time twice and the map item
                    // id, or an empty string when the map or its item is missing.
                    helper.downloadOfflineMap(
                        visibleArea,
                        minScale,
                        maxScale,
                        OfflineMapRecord(
                            folder.name,
                            System.currentTimeMillis(),
                            mapView.map?.item?.itemId ?: "",
                            System.currentTimeMillis(),
                            0,
                        ),
                        folder,
                    )
                }
                return Unit
            }
            4 -> {
                val fragment = target as MapFragment
                val popUp = fragment.popUpFragment
                // Nothing happens when the map fragment has no pop-up fragment.
                popUp?.loadResult(argument as IdentifyLayerResult)
                return Unit
            }
            5 -> {
                val mapView = target as MapView
                // Each confirmed single tap goes to a MapTapHandler bound to the fragment and this
                // map view, and this call suspends while the flow is collected.
                mapView.onSingleTapConfirmed.collect(
                    MapTapHandler(
                        argument as MapFragment,
                        mapView,
                    ),
                )
            }
            6 -> {
                // The input is the loaded map and may be null, in which case the max scale is
                // skipped and the map view is given a null map.
                val map = input as ArcGISMap?
                val fragment = argument as MapFragment
                withContext(Dispatchers.Main) {
                    // The load is over, as the failure path (OfflineMapCallback kind 1) also says.
                    fragment.viewModel.isLoading.value = false
                }
                map?.maxScale = 20.0
                fragment.binding.mapView.map = map
                val images = fragment.binding.toolbar.binding
                // The measurement and download toolbar icons are hidden once this map is shown.
                images.ivMeasurement.visibility = View.GONE
                images.ivDownload.visibility = View.GONE
                return Unit
            }
            7 -> {
                val request = target as WebResourceRequest?
                val page = Page()
                page.url = request?.url.toString()
                page.type = 2
                try {
                    // Opening and connecting does blocking network I/O on the caller's dispatcher;
                    // any failure leaves isPDF unset and the page still opens.
                    val connection = URL(request?.url.toString()).openConnection()
                    try {
                        connection.connect()
                        val type = connection.contentType
                        if (type != null) {
                            // A content type such as application/pdf matches regardless of case.
                            page.isPDF = type.contains("pdf", true)
                        }
                    } finally {
                        (connection as? HttpURLConnection)?.disconnect()
                    }
                } catch (error: Exception) {
                    // The page is still shown when the content type can't be read
                }
                // Opening the page touches the activity, so it runs on the main thread.
                withContext(Dispatchers.Main) { ((argument as PopUpFragment).activity as MainActivity).openPage(page) }
                return Unit
            }
            8 -> {
                val fragment = argument as PopUpFragment
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), "Attachment Deleted", 0).show()
                // The list is rebuilt from the identify list keeping only Attachment items; the
                // result is null when the list has no adapter.
                fragment.attachmentListState.attachments =
                    PopUpFragment.loadIdentifyList(fragment).filterIsInstance<Attachment>()
                return fragment.binding.attachmentList.adapter?.notifyDataSetChanged()
            }
            9 -> {
                val fragment = target as PopUpFragment
                // PopUpCoroutine kind 1 runs on the main thread before the deletion and kind 2 at
                // the end, on every path through this task.
                withContext(Dispatchers.Main, PopUpCoroutine(fragment, 1))
                val result = fragment.attachmentListState.identifyResult
                // Without an identify result the failure toast shows and deleteAttachment is never
                // called.
                if (result == null) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Attachment Deletion Failed",
                        0,
                    ).show()
                } else {
                    val attachment = argument as Attachment
                    val deleted = fragment.arcGISFragmentViewModel.deleteAttachment(
                        result,
                        attachment,
                        fragment.isPortalMap,
                    )
                    if (!deleted) {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Attachment Deletion Failed",
                            0,
                        ).show()
                    } else {
                        // On success task 8 runs on the main thread to show the toast and reload
                        // the attachment list.
                        withContext(Dispatchers.Main, PopUpTaskCoroutine(fragment, 8))
                    }
                }
                withContext(Dispatchers.Main, PopUpCoroutine(fragment, 2))
                return Unit
            }
            else -> {
                // Builds a confirmation dialog before sharing the deep link built for this
                // fragment.
                val fragment = argument as PopUpFragment
                val url = PopUpFragment.buildDeepLink(fragment)
                val builder = AlertDialog.Builder(
                    fragment.context,
                    R.style.PopupAlertTheme,
                )
                builder.setTitle("Attention")
                builder.setMessage("View Only: This waypoint will be viewable to anyone with the link. All edits you make will be seen by other users.")
                builder.setPositiveButton(
                    "Share",
                    DialogButtonAction(11, fragment, url),
                )
                // Cancel only dismisses the dialog; sharing happens solely through the positive
                // button's DialogButtonAction.
                builder.setNegativeButton("Cancel", DismissButtonClickListener(1))
                CommonUtils.showStyledAlert(CommonUtils.createDialog(builder))
                return Unit
            }
        }
    }
}
