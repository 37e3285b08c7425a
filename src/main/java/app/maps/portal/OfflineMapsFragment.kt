/*
 * Shows one map category page, either as a grid of portal items or, when the configuration marks
 * its position as downloaded, as a list of saved offline maps with a sync control. The view
 * model's LiveData values (portal items, offline maps, selection, loading, error) are observed
 * with the view lifecycle, and each change is pushed into the adapter held in mapState. A tap
 * arrives as a selected position and opens the matching map page. Delete requests are confirmed in
 * a dialog and remove the cached file before its record.
 */
package app.maps.portal

import app.ui2.PageFragment
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.dravivio.viewmodel.OfflineMapViewModel
import app.maps.EventListener
import app.status.MapStatus
import app.security.OfflineMapRecord
import app.security.SyncState
import app.ui.adapters.TabDividerDecoration
import app.ui.binding.RecyclerBinding2
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineSyncJobWorker
import com.talderix.dravivio.services.DataManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class OfflineMapsFragment : PageFragment() {

    /**
     * Created lazily on first access, which happens in onCreateView after Companion.position has
     * been set.
     */
    val viewModel: OfflineMapViewModel by viewModels()

    lateinit var binding: RecyclerBinding2
    /** The list's adapter (the view model's), which the observers below refresh. */
    private val itemAdapter: EventListener?
        get() = viewModel.mapState.value as? EventListener
    /**
     * True only when the configuration marks this page's position as downloaded; it gates the
     * pause icon, the play button and the delete dialog.
     */
    private var downloaded = false
    lateinit var workManager: WorkManager
    /**
     * Read by the workScheduler option: anything but SYNCING enqueues a sync, while SYNCING only
     * restores the play icon.
     */
    lateinit var syncState: SyncState
    /** This page's category; it hides the companion's, which is the latest page's. */
    private var position = 0

    /**
     * Posting runs updateProgress on the UI thread, so callers on other threads can report
     * progress; this cast throws when mapState holds no EventListener.
     */
    fun postUpdate(id: Long?, position: Int?, holder: MapStatus) {
        binding.listView.post {
            (viewModel.mapState.value as EventListener).updateProgress(id, position, holder)
        }
    }

    /**
     * Opens a downloaded map on the map page: its package is the record's file in the external
     * cache (where deleteMapFile looks for it too), loaded by MapFragment from "pathString".
     */
    fun showOfflineMap(record: OfflineMapRecord) {
        val mapPage = mapPage(record.name)
        val mapFragment = app.map2.MapFragment()
        mapFragment.arguments = Bundle().apply {
            putString("pathString", record.name)
            putString("mapName", record.name)
        }
        (activity as MainActivity).openPage(mapPage, mapFragment)
    }

    /**
     * Opens the map of the portal item tapped at [position] on the map page, which MainActivity
     * makes from the page's url (the item id); a downloaded map's row opens it through task 23.
     * The selection is cleared so the map opens once.
     */
    private fun openPortalItem(position: Int) {
        val adapter = itemAdapter ?: return
        // The adapter's mode decides which list the position indexes, and getOrNull ignores a
        // position past that list's end.
        if (adapter.isDownloaded) {
            val record = adapter.offlineMaps.getOrNull(position) ?: return
            // Clearing the selection notifies the selected observer again, which then only redraws
            // because it skips null.
            viewModel.selected.value = null
            lifecycleScope.launch(block = app.tasks.SuspendTaskContinuation(this, record.id, 23))
            return
        }
        // A portal item opens by id: the page's url is itemId, and a missing title becomes an
        // empty string.
        val item = adapter.portalItems.getOrNull(position) ?: return
        viewModel.selected.value = null
        (activity as MainActivity).changePage(mapPage(item.title ?: "").apply { url = item.itemId })
    }

    /** The map page (ArcGISMapPage) titled [title]. */
    private fun mapPage(title: String) = com.talderix.dravivio.models.Page().apply {
        pageClass = "ArcGISMapPage"
        name = "ArcGISMapPage"
        type = 2
        this.title = title
    }

    /**
     * Resolves record.name under the external cache directory, e.g. city.mmpk gives
     * <cache>/city.mmpk. The record is removed only after the file is deleted. A failed delete
     * shows a toast, and a missing file changes nothing.
     */
    fun deleteMapFile(record: OfflineMapRecord) {
        val file = File(context?.externalCacheDir?.absolutePath, record.name)
        val pathMessage = "onCreateView: GoSdPortalItemsFragments ${file.path}"
        if (MainApplication.isInitialized()) {
            val application = MainApplication.getInstance()
            if (DataManager(application).shouldLogData()) {
                Log.d("TAG", pathMessage)
            }
        }
        if (file.exists()) {
            val deleted = file.deleteRecursively()
            val deletedMessage = "onCreateView: GoSdPortalItemsFragment $deleted"
            if (MainApplication.isInitialized()) {
                val application = MainApplication.getInstance()
                if (DataManager(application).shouldLogData()) {
                    Log.d("TAG", deletedMessage)
                }
            }
            if (deleted) {
                // The record is deleted on the IO dispatcher in lifecycleScope, so the deletion is
                // cancelled if the fragment is destroyed first.
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.deleteMapById(id = record.id)
                }
                return
            }
            Toast.makeText(context, "Unable to delete this file.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The activity's menu reports the chosen origin, and any origin other than the three below is
     * ignored.
     */
    private fun openMapsSyncOptions(view: View) {
        (activity as MainActivity).showSyncOptions(view) { origin, _ ->
            when (origin) {
                "workScheduler" -> if (syncState != SyncState.SYNCING) {
                    (activity as MainActivity).play.setImageResource(R.drawable.round_pause_circle_24)
                    // The origin serves as both the unique work name and the input path, so
                    // repeated taps while the job is queued or running add no second job.
                    enqueueOfflineSync("workScheduler")
                } else (activity as MainActivity).play.setImageResource(R.drawable.round_play_circle_24)

                "freeCache" ->
                    if (viewModel.offlineMapSet.isNotEmpty()) {
                        // When the set is empty this option does nothing; otherwise the user
                        // confirms first.
                        MaterialAlertDialogBuilder(
                            requireContext(),
                            R.style.Theme_DraviVio_Alerts
                        ).setTitle("Warning")
                            .setMessage("Are you sure you want to delete all offline maps?")
                            .setPositiveButton("Yes") { dialog, _ ->
                                lifecycleScope.launch(Dispatchers.IO) {
                                    // The records to clear come from fetchAllDownloadedMaps, not
                                    // from offlineMapSet.
                                    val savedMaps = viewModel.fetchAllDownloadedMaps()
                                    for (savedMap in savedMaps) {
                                        val file = File(context?.externalCacheDir?.absolutePath, savedMap.name)
                                        // A record is removed when its file is already gone or was
                                        // deleted, and kept when deletion returns false. With one
                                        // file missing and one deleted, both records go.
                                        if (!file.exists() || file.deleteRecursively()) {
                                            viewModel.deleteMapById(id = savedMap.id)
                                        }
                                    }
                                }
                                dialog.dismiss()
                            }.setNegativeButton("No") { dialog, _ ->
                                dialog.dismiss()
                            }.show()
                    }

                "lastSynced" -> Toast.makeText(requireContext(), "lastSynced", Toast.LENGTH_SHORT)
                    .show()
            }
        }.show()
    }

    /**
     * The path is the MAP_PATH input, a second tag and the unique work name. KEEP leaves
     * unfinished work of that name in place, and expedited work falls back to normal work once the
     * quota is used up.
     */
    private fun enqueueOfflineSync(path: String) {
        val builder = OneTimeWorkRequest.Builder(OfflineSyncJobWorker::class.java)
        builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        builder.setInputData(workDataOf("MAP_PATH" to path))
        builder.addTag("OFFLINE_SYNC_JOB_WORKER")
        builder.addTag(path)
        val request: OneTimeWorkRequest = builder.build()
        workManager.enqueueUniqueWork(
            path,
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    private fun startOfflineSync() {
        // Only the icon changes to pause; no work is enqueued. The view call is switched to the
        // main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                (activity as MainActivity)
                    .play.setImageResource(R.drawable.round_pause_circle_24)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Each page keeps its own position; the companion's is set as its view model is built.
            position = it.getInt("position")
            it.getString("title")
        }

        // A missing configuration or missing map settings count as not downloaded.
        downloaded = config?.draviVioGISMapSettings
            ?.isDownloaded(position) == true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A saved position wins over the argument's, so a recreated page keeps its category.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position")
        }
        // The view model provider (ComponentProvider) builds this page's view model with it.
        Companion.position = position

        binding = RecyclerBinding2.inflate(inflater, container, false)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
        }
        val view = binding.root

        // The observers are dropped with the view and registered again on each onCreateView. Items
        // are copied into a fresh ArrayList.
        viewModel.portalItems.observe(viewLifecycleOwner, Observer { items ->
            itemAdapter?.setItems { items?.toCollection(ArrayList()) }
            itemAdapter?.notifyDataSetChanged()
        })

        // The seeded value reaches the observer above once the view lifecycle starts.
        config?.draviVioGISMapSettings?.mapCategories
            ?.get(position)?.portalItems?.let {
                viewModel.portalItems.value = it
            }

        viewModel.offlineMaps.observe(viewLifecycleOwner, Observer {
            itemAdapter?.setItems { it }
            itemAdapter?.notifyDataSetChanged()
        })

        // A non-null value is a tapped position and opens that map.
        viewModel.selected.observe(viewLifecycleOwner, Observer {
            itemAdapter?.notifyDataSetChanged()
            it?.let(::openPortalItem)
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            itemAdapter?.notifyDataSetChanged()
        })

        viewModel.error.observe(viewLifecycleOwner, Observer {
            itemAdapter?.notifyDataSetChanged()
            // A downloaded map's delete button: asked first, its Yes deletes it (DialogButtonAction 9).
            if (it != null && downloaded) {
                // Resetting the error first stops a value that LiveData redelivers from asking
                // again. Pages that are not downloaded only redraw.
                viewModel.error.value = null
                MaterialAlertDialogBuilder(requireContext(), R.style.Theme_DraviVio_Alerts).setTitle("Warning")
                    .setMessage("Are you sure you want to delete this map?")
                    .setPositiveButton("Yes", com.talderix.dravivio.models.DialogButtonAction(9, this, it))
                    .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }.show()
            }
        })

        if (downloaded) {
            startOfflineSync()
        }

        lifecycleScope.launch {
            viewModel.fetchAllDownloadedMaps()
        }

        (activity as MainActivity).apply {
            setCustomBallTabVisible(false)
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("position", position)
        super.onSaveInstanceState(outState)
    }


    override fun onStart() {
        super.onStart()
        // The play button is shown only on downloaded pages, and a click on it opens the sync
        // options.
        if (downloaded) {
            (activity as MainActivity).apply {
                findViewById<ImageView>(R.id.play).apply {
                    visibility = View.VISIBLE
                    setOnClickListener(this@OfflineMapsFragment::openMapsSyncOptions)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The set is copied before iterating, and each id is narrowed to Int and looked up in its
        // own IO coroutine.
        viewModel.offlineMapSet.toList().forEach {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.findDownloadedMapById(it.id.toInt())
            }
        }
        (activity as MainActivity).apply {
            // Replacing the listener with an empty one stops the button from calling a stopped
            // fragment.
            findViewById<ImageView>(R.id.play).apply {
                visibility = View.GONE
                setOnClickListener { }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the same check as downloaded: downloaded pages get a single-column list with
        // dividers, and other pages a two-column grid.
        if (config?.draviVioGISMapSettings?.isDownloaded(position) == true) {
            binding.listView.layoutManager = LinearLayoutManager(context)
            binding.listView.addItemDecoration(TabDividerDecoration(requireContext()))
        } else {
            binding.listView.layoutManager = GridLayoutManager(context, 2)
        }

        val mapState = viewModel.mapState

        binding.listView.adapter = mapState.value as EventListener
    }

    companion object {
        /**
         * The position of the page whose view model is built next (set by onCreateView); each
         * page reads its own.
         */
        var position = 0

    }

}
