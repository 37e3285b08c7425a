/*
 * Connects the map screen to feature sharing, writes on the waypoint layer and offline map
 * downloads. shareFeature loads one feature by object ID and adds the selected customer index to
 * its JSON "Shared" list. It then saves that edit in the local table or pushes it to the service.
 * validateFeatureOnMap hands an OfflineFeatureWriter to the waypoint layer of the shown map.
 * downloadOfflineMap saves the area geometry to a file, stores the map record and queues a
 * background worker. The methods share the fragment's view model (session) and its selected
 * waypoint layer URL, and workManager must be assigned before any download starts.
 */
package app.offline.map

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.maps.portal.PopUpTaskCoroutine
import kotlinx.coroutines.launch
import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.database.MapDatabase
import app.features.MapFeatureEditor
import app.map2.MapFragment
import app.security.OfflineMapRecord
import app.ui.binding.MapScreenBinding
import com.sytenix.data.ArcGISFeature
import com.sytenix.data.ArcGISFeatureTable
import com.sytenix.data.Attachment
import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.data.QueryParameters
import com.sytenix.data.ServiceFeatureTable
import com.sytenix.geometry.Polygon
import com.sytenix.mapping.layers.FeatureLayer
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineJobWorker
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.CommonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * Holds the screen binding and fragment; every method reaches the dialog context, map view, view
 * model or waypoint URL through these two.
 */
class OfflineMapHelper(val binding: MapScreenBinding, val fragment: MapFragment) {

    /**
     * The buttons of the download-size dialog (SuspendTaskContinuation task 25): kind 0 ("I'm
     * Sure") asks for the offline map's name and then downloads the visible area under it
     * (PopUpTaskCoroutine task 2); any other kind (Cancel) only closes the dialog.
     */
    class Listener(private val helper: OfflineMapHelper, private val kind: Int) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            if (kind != 0) return
            val context = helper.binding.root.context
            // The EditText is read only when Download is pressed, so the name is taken as typed at
            // that moment.
            val nameInput = EditText(context)
            AlertDialog.Builder(context, R.style.MapDialog)
                .setTitle("Name this map")
                .setView(nameInput)
                .setPositiveButton("Download") { nameDialog, _ ->
                    nameDialog.dismiss()
                    // The name becomes the map's folder, so a blank name downloads nothing.
                    if (nameInput.text.isNotBlank()) {
                        // The task runs in the fragment's lifecycleScope, so it is cancelled when
                        // that lifecycle is destroyed; the launched CoroutineScope is passed as
                        // the call's argument.
                        helper.fragment.lifecycleScope.launch { PopUpTaskCoroutine(helper, nameInput.text, 2)(this) }
                    }
                }
                .setNegativeButton("Cancel") { nameDialog, _ -> nameDialog.dismiss() }
                .show()
        }
    }

    /**
     * Resolved on first use; requireContext throws if the fragment is not attached at that point.
     */
    val helperLazy: Context by lazy { fragment.requireContext() }
    /**
     * Must be set from outside before downloadOfflineMap runs, or enqueueing throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workManager: WorkManager
    private var logger : DataManager? = null
    /**
     * Resolved once, on first use, from the fragment's view model; its selectedIndex serves as the
     * customer ID in sharing and in download input.
     */
    val session: MapFeatureEditor by lazy {
        fragment.viewModel
    }

    suspend fun shareFeature(
        layer: FeatureLayer,
        objectID: Long,
    ): ShareResult {
        // Only ArcGIS feature tables are handled; any other table type gives Failure before
        // anything is loaded.
        val table = layer.featureTable as? ArcGISFeatureTable ?: return ShareResult.Failure

        // Result.onFailure is inline, so the return inside this lambda leaves shareFeature at
        // once; the same holds for every later onFailure, onSuccess and getOrElse block.
        table.load().onFailure { exception ->
            // Logs only when the application is ready and data logging is enabled.
            if (MainApplication.isInitialized() && DataManager(MainApplication.applicationContext()).shouldLogData()) {
                Log.i("OfflineArcGISMapHelper", "Error Loading Feature Table", exception)
            }
            return ShareResult.Failure
        }

        val queryParameters = QueryParameters().apply {
            this.objectIds.add(objectID)
        }
        // The query asks for the single object ID, so at most one feature is expected back.
        val queryResult = table.queryFeatures(queryParameters).getOrElse { exception ->
            if (MainApplication.isInitialized() && DataManager(MainApplication.applicationContext()).shouldLogData()) {
                Log.i("OfflineArcGISMapHelper", "Error Querying Feature Table", exception)
            }
            return ShareResult.Failure
        }
        // An empty result, or a first match that is not an ArcGISFeature, gives Failure.
        val feature = queryResult.firstOrNull() as? ArcGISFeature ?: return ShareResult.Failure
        // The feature is loaded before its Shared and CustomerID attributes are read.
        feature.load().onFailure {
            if (MainApplication.isInitialized() && DataManager(MainApplication.applicationContext()).shouldLogData()) {
                Log.i("OfflineArcGISMapHelper", "Error Loading Feature")
            }
            return ShareResult.Failure
        }

        val sharedListType = object : TypeToken<MutableList<Int>>() {}.type
        // The Shared attribute holds a JSON array of customer IDs; a missing, empty or non-string value
        // counts as an empty list.
        val featureSharedArray : MutableList<Int> = Gson().fromJson<MutableList<Int>?>(feature.attributes["Shared"] as? String ?: "[]", sharedListType) ?: mutableListOf()
        // Example: Shared "[3,7]" with selectedIndex 5 becomes "[3,7,5]"; with index 7, or when
        // CustomerID equals 5, nothing is written and AlreadyAdded is returned.
        val userCID = session.selectedIndex
        if (featureSharedArray.contains(userCID)) {
            return ShareResult.AlreadyAdded
        }
        if (feature.attributes["CustomerID"] == userCID){
            return ShareResult.AlreadyAdded
        }
        featureSharedArray.add(userCID)
        // The list is written back as a JSON string into the same Shared attribute, matching the
        // format parsed above.
        feature.attributes["Shared"] = Gson().toJson(featureSharedArray)

        // Update the feature in the feature table.
        table.updateFeature(feature).onSuccess {
            if (MainApplication.isInitialized() && DataManager(MainApplication.applicationContext()).shouldLogData()) {
                Log.i("OfflineArcGISMapHelper", "Feature Updated Successfully")
            }

            // If the feature is in a local geodatabase feature table, local edit results in permanent
            // changes.
            if (table is GeodatabaseFeatureTable) {
                return ShareResult.Success
            }
        }.onFailure { e ->
            if (MainApplication.isInitialized() && DataManager(MainApplication.applicationContext()).shouldLogData()) {
                Log.i("OfflineArcGISMapHelper", "Feature Update Failed", e)
            }
            return ShareResult.Failure
        }
        // Reached after a successful local update on a table that is not a geodatabase table; only
        // a ServiceFeatureTable can push edits, so any other kind reports Failure even though the
        // local update was made.
        if(table !is ServiceFeatureTable) return ShareResult.Failure
        // Since the feature is from a service feature table, you should apply the edit to the feature
        // table which sends local (pending) edits to the service.
        table.applyEdits().onSuccess {
            // SUCCESS: Feature successfully updated on the server.
            if (MainApplication.isInitialized() && DataManager(MainApplication.applicationContext()).shouldLogData()) {
                Log.i("OfflineArcGISMapHelper", "Feature Edits Applied")
            }
            return ShareResult.Success
        }.onFailure { error ->
            if (MainApplication.isInitialized() && DataManager(MainApplication.applicationContext()).shouldLogData()) {
                Log.i("OfflineArcGISMapHelper", "Feature Edits Failed", error)
            }
        }
        // Reached only when applyEdits failed, after its logging.
        return ShareResult.Failure
    }

    suspend fun validateFeatureOnMap(arcGISFeature: ArcGISFeature, feature: List<*>): Boolean {
        // The write method is passed as a reference together with the map and the selected
        // waypoint layer URL; only Attachment items of the list reach the writer. A null or
        // non-Boolean result becomes false.
        return OfflineArcGISMapHelper.invokeOnWaypointLayer(binding.mapView.map, fragment.selectedWaypointLayerUrl,
            OfflineFeatureWriter(arcGISFeature, this, feature.filterIsInstance<Attachment>())::write)
                as Boolean? ?: false
    }

    suspend fun downloadOfflineMap(
        geometry: Polygon,
        minScale: Double,
        maxScale: Double,
        map: OfflineMapRecord,
        dir: File
    ){
        // The busy flag is cleared at once; the download itself goes on in the background worker.
        session.isBusy.postValue(false)
        val context = binding.root.context
        val activity = fragment.activity as MainActivity

        //Showing a dialog to inform user.
        AlertDialog.Builder(context, R.style.MapDialog).apply {
            setTitle("Generating Offline Map")
            setMessage("You can check the status and open the downloaded map in the Downloaded Map section.")
            setPositiveButton("Open Downloaded Maps") { _, _ ->
                activity.switchToOfflineMaps()
            }
            setNegativeButton(
                "Dismiss"
            ) { dialog, _ -> dialog.dismiss() }
            // The dialog is built through CommonUtils from the configured builder rather than by
            // the builder's own show.
            val dialog = CommonUtils.createDialog(this@apply)
            dialog.show()
        }

        val waypointID = fragment.selectedWaypointLayerUrl
        // The geometry file is a sibling of dir, not inside it. Example: dir /data/maps/Farm gives
        // /data/maps/FarmGeometryJSON.json.
        val geometryFileDest = File(
            dir.parentFile?.path + File.separator + dir.name + "GeometryJSON.json"
        )
        // The worker gets this file's path, so the geometry JSON stays out of its size-limited
        // input Data.
        geometry.toJson().let {
            FileOutputStream(geometryFileDest).use { stream ->
                stream.writer().use { writer ->
                    writer.write(it)
                }
            }
        }
        // The Room insert runs on the IO dispatcher, and its returned row ID is passed to the
        // worker as DB_MAP_ID.
        val dbId = withContext(Dispatchers.IO) {
            MapDatabase.getInstance(binding.root.context).mapDao.insertMap(map)
        }
        // All downloads share the unique name "OfflineJobWorker" with APPEND, so a new request
        // runs after any pending one under that name; the dir.name tag lets each map's job be
        // looked up by its folder.
        OneTimeWorkRequestBuilder<OfflineJobWorker>()
            .apply {
                // Asks for expedited execution but falls back to ordinary work when the expedited
                // quota is used up, instead of being dropped.
                setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
            .apply {
                // A retry backs off linearly; WorkManager raises the 0-second delay to its minimum
                // backoff.
                setBackoffCriteria(BackoffPolicy.LINEAR, 0, TimeUnit.SECONDS)
            }
            .setInputData(
                workDataOf(
                    "CID_PARAM" to session.selectedIndex,
                    "ITEM_ID_PARAM" to map.mapId,
                    "MAX_SCALE_PARAM" to maxScale,
                    "MIN_SCALE_PARAM" to minScale,
                    "WAYPOINT_ID_PARAM" to waypointID,
                    "DIRECTORY_PATH" to dir.path,
                    "MAP_GEOMETRY" to geometryFileDest.path,
                    "DB_MAP_ID" to dbId
                )
            )
            .addTag(dir.name)
            .build()
            .let { oneTimeWorkRequest ->
                workManager.enqueueUniqueWork("OfflineJobWorker", ExistingWorkPolicy.APPEND, oneTimeWorkRequest)
            }
    }
}
