/*
 * Hosts an offline-capable map screen and ties its map view, bottom sheets and view model
 * together. onCreate reads the item id, offline map path and added-waypoint id from the arguments,
 * and onCreateView inflates the binding and links the map view to the view lifecycle.
 * onViewCreated then hands views and bottom-sheet behaviors to the view model, observes its
 * LiveData, sets click listeners and launches setup coroutines. loadMap puts the portal map on the
 * view, identifyFeatureAt opens the pop-up sheet for a tapped feature, and onStop queues an
 * offline sync. workManager must be assigned before offlineMapHelper is first read and before
 * onStop runs with a path.
 */
package app.map2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.sytenix.ArcGISEnvironment
import com.sytenix.mapping.layers.FeatureLayer
import com.sytenix.mapping.view.DoubleXY
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment
import com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineGeoDatabaseSyncWorker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.harvest.LiveDataObserver
import app.harvest3.ActionCoroutine
import app.maps.portal.PopUpTaskCoroutine
import app.offline.map.OfflineArcGISMapHelper
import app.offline.map.OfflineMapHelper
import app.offline.map.FeatureScreenLocator
import app.ui.binding.MapScreenBinding
import app.features.MapFeatureEditor
import app.di.provider.ServiceHolderG
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapFragment : InjectedFragmentBase() {
    /**
     * Set in onCreateView. Reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: MapScreenBinding
    /**
     * Passed to loadPortalMap. It falls back to "" when the argument or the arguments bundle is
     * missing.
     */
    lateinit var itemId: String
    /**
     * Taken relative to the external cache directory. The same string is used as the unique work
     * name in onStop and as the view model's label.
     */
    lateinit var offlineMapPath: String
    var popUpFragment: PopUpFragment? = null
    /**
     * Scoped to this fragment, so it outlives each view that onCreateView creates.
     */
    val viewModel: MapFeatureEditor by viewModels()
    /**
     * Read by lazyOfflineMapHelper, which copies it once, and by onStop.
     */
    lateinit var workManager: WorkManager
    @JvmField
    var cacheHelper: ServiceHolderG? = null
    lateinit var mainActivity: MainActivity
    /**
     * Bundle.getLong returns 0 for a missing key, and loadMap treats 0 as "no waypoint was added".
     */
    var addedWaypointId: Long = 0

    /** The map screen's offline-map helper (waypoints, sharing, sync), made once the binding exists. */
    val lazyOfflineMapHelper: Lazy<OfflineMapHelper> = lazy { OfflineMapHelper(binding, this).also { it.workManager = workManager } }
    /**
     * The first read builds the helper, so binding and workManager must both be initialised by
     * then.
     */
    val offlineMapHelper: OfflineMapHelper get() = lazyOfflineMapHelper.value
    val logTag = MapFragment::class.java.simpleName
    /** The environment the waypoint rows are tagged with ("Test" or "Prod"). */
    val lazyEnvironment = lazy(ConfigLookup(this, 0))
    /**
     * selectedWaypointLayerUrl casts this lookup's value to String?, so any other type throws
     * ClassCastException.
     */
    private val lazyWaypointItemId = lazy(ConfigLookup(this, 2))
    /** The item id of the waypoints feature named in the config's GIS map settings ("" when unset). */
    val selectedWaypointLayerUrl: String get() = lazyWaypointItemId.value as String? ?: ""

    private val layerName by lazy {
        // Read once on first use. It is null when the argument is absent.
        arguments?.getString("layerName")
    }

    private val mapName by lazy {
        arguments?.getString("mapName")
    }

    /** The waypoints layer's item id: the argument, else the config's waypoints feature (no caller sets the argument). */
    private val itemUrl by lazy {
        // The argument wins when present; otherwise the configured waypoints item id is used.
        arguments?.getString("featureServiceUrl") ?: selectedWaypointLayerUrl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the hosting activity is not a MainActivity.
        mainActivity = activity as MainActivity
        itemId = arguments?.getString("itemIDString", "") ?: ""
        offlineMapPath = arguments?.getString("pathString", "") ?: ""
        arguments?.let {
            // Without arguments, addedWaypointId keeps its initial 0.
            addedWaypointId = it.getLong("addedWaypointId")
        }
        mainActivity.setCustomBallTabVisible(false)

        // set the application context for the ArcGIS runtime.
        ArcGISEnvironment.applicationContext = mainActivity.applicationContext

        (mainActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = MapScreenBinding.inflate(inflater, container, false)
        // The map view follows the fragment view's lifecycle from here on.
        viewLifecycleOwner.lifecycle.addObserver(binding.mapView)
        brazeHelper.logEvent("user_opened_maps", emptyMap())

        // The same call is also made in onCreate, so the tab is hidden again each time the view is
        // recreated.
        mainActivity.setCustomBallTabVisible(false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model's overlay outlives the view. onViewCreated adds it again only when the
        // map view lacks it.
        binding.mapView.graphicsOverlays.clear()
        // Resets the flag so a load cut short by view destruction does not leave the next view
        // busy.
        viewModel.isBusy.value = false
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause(viewLifecycleOwner)
        // In test mode the label shows while the map is paused and hides again in onResume.
        if (dataManager.isTestMode) {
            mainActivity.findViewById<TextView>(R.id.majorText).visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume(viewLifecycleOwner)
        if (dataManager.isTestMode) {
            mainActivity.findViewById<TextView>(R.id.majorText).visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        (mainActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Sync work is queued only when a path was supplied.
        if (offlineMapPath != "") {
            // If the context or cache directory is null, File treats offlineMapPath as a bare
            // relative path.
            val mapPath = File(context?.externalCacheDir, offlineMapPath).path
            val inputData = workDataOf("MAP_PATH" to mapPath)
            // The request asks for expedited work and runs as normal work once the expedited quota
            // is exhausted.
            val oneTimeWorkRequest = OneTimeWorkRequestBuilder<OfflineGeoDatabaseSyncWorker>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setInputData(inputData)
                .build()

            // REPLACE cancels any pending sync with the same path, so repeated stops leave only
            // one queued sync per map.
            workManager.enqueueUniqueWork(offlineMapPath,
                ExistingWorkPolicy.REPLACE, oneTimeWorkRequest)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 0 when there is no primary user. loadMap passes this index to
        // loadPortalMap.
        viewModel.selectedIndex = dataManager.primaryUser?.id?.toInt() ?: 0
        viewModel.fragment = this
        viewModel.label = offlineMapPath
        viewModel.isBusy.observe(
            viewLifecycleOwner,
            LiveDataObserver(OfflineMapCallback(this, 0))
        )


        // Takes the fragment already held by the container and gives it the shared view model.
        popUpFragment = binding.fragmentContainer.getFragment<PopUpFragment>().also {
            it.arcGISFragmentViewModel = viewModel
        }


        BottomSheetBehavior.from(binding.summaryCard).apply {
            // The pop-up sheet starts hidden, and identifyFeatureAt half-expands it when a feature
            // is hit.
            state = BottomSheetBehavior.STATE_HIDDEN
            viewModel.popUpBottomSheetBehavior = this
        }

        BottomSheetBehavior.from(binding.overlayLayout).also { behavior ->
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
            behavior.addBottomSheetCallback(SheetStateCallback(this))
            viewModel.toolBarBottomSheetBehavior = behavior
        }

        // lifecycleScope follows the fragment rather than its view. The three setup coroutines
        // launched here interleave at their suspension points, so launch order does not fix
        // completion order.
        lifecycleScope.launch { MapSetupCoroutine(0, this@MapFragment).run(this) }

        viewModel.getGraphicsOverlay().also { graphicsOverlay ->
            binding.mapView.also { mapView ->
                if (!mapView.graphicsOverlays.contains(graphicsOverlay)) {
                    mapView.graphicsOverlays.add(graphicsOverlay)
                }
                // Runs on the IO dispatcher, unlike the setup coroutines.
                lifecycleScope.launch(Dispatchers.IO) { PopUpTaskCoroutine(mapView, this@MapFragment, 5)(this) }
            }
        }


        binding.toolbar.syteNixViewModel = viewModel
        viewModel.selectedTool.observe(
            viewLifecycleOwner,
            LiveDataObserver(OfflineMapCallback(this, 2))
        )

        binding.fourthIcon.setOnClickListener(PopUpClickListener2(this, 1))
        binding.secondIcon.setOnClickListener(PopUpClickListener2(this, 2))
        binding.thirdIcon.setOnClickListener(PopUpClickListener2(this, 3))

        viewModel.selectedFeature.observe(
            viewLifecycleOwner, LiveDataObserver(OfflineMapCallback(this, 4))
        )

        binding.measurementView.syteNixViewModel = viewModel

        binding.firstIcon.also { view ->
            view.bringToFront()
            view.setOnClickListener(PopUpClickListener2(this, 0))
        }

        viewModel.isLoading.observe(
            viewLifecycleOwner, LiveDataObserver(OfflineMapCallback(this, 3))
        )

        binding.actionButton.also { btn ->
            btn.setOnClickListener(PopUpClickListener2(this, 4))
            btn.bringToFront()
        }
        lifecycleScope.launch { MapSetupCoroutine(1, this@MapFragment).run(this) }

        lifecycleScope.launch { MapSetupCoroutine(2, this@MapFragment).run(this) }
    }

    suspend fun identifyFeatureAt(point: DoubleXY) {
        withContext(Dispatchers.Main) {
            viewModel.getGraphicsOverlay().graphics.clear()
        }
        // The call returns a Result. getOrNull turns a failure into null, which takes the same
        // branch as an empty list.
        val identifyResult = binding.mapView.identifyLayers(
                point,
                12.0,
                false,
                1).getOrNull()
            if (!identifyResult.isNullOrEmpty()) {
                // Only the first result is used.
                identifyResult.first().also { result ->
                    if (result.popups.isNotEmpty() || result.geoElements.isNotEmpty()) {
                        viewModel.featureLayer = result.layerContent as FeatureLayer
                        viewModel.popUpBottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        // postValue is used because this code may run off the main thread.
                        viewModel.isPopUpShowing.postValue(true)
                        withContext(Dispatchers.Main) { PopUpTaskCoroutine(this@MapFragment, result, 4)(this) }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    viewModel.getGraphicsOverlay().graphics.clear()
                }
            }
        // The overlay is cleared again on every path, whether or not a pop-up opened.
        withContext(Dispatchers.Main) { viewModel.getGraphicsOverlay().graphics.clear() }

    }

    /** Opens the pop-up of what lies at [point], for callers that cannot suspend (the waypoint result dialog). */
    fun identifyLater(point: DoubleXY) {
        // The launched job is cancelled if the fragment is destroyed first.
        lifecycleScope.launch { identifyFeatureAt(point) }
    }

    /**
     * Centres the map on waypoint [objectId] of the waypoint layer and opens its pop-up (after a
     * shared waypoint was added). Nothing happens when the layer or the waypoint is not found.
     */
    fun showWaypointLater(objectId: Long) {
        lifecycleScope.launch {
            val point = OfflineArcGISMapHelper.invokeOnWaypointLayer(binding.mapView.map, selectedWaypointLayerUrl,
                FeatureScreenLocator(offlineMapHelper, objectId)::locate)
            // A null point means the layer or the waypoint was not found.
            if (point != null) identifyFeatureAt(point)
        }
    }

    suspend fun downloadOfflineMap(): Any? {
        // This is the same file that onStop hands to the sync worker as MAP_PATH.
        val file = File(this.activity?.externalCacheDir, offlineMapPath)
        // The license is applied only when the data manager holds one.
        dataManager.gisLicense?.let { ArcGISEnvironment.setLicense(it) }
        withContext(Dispatchers.Main) { viewModel.getGraphicsOverlay().graphics.clear() }
        // Returns whatever processMapPackage yields for the package file.
        return OfflineArcGISMapHelper.processMapPackage(file, OfflineMapCallback(this, 1),
            PopUpTaskCoroutine(this, 6))
    }

    suspend fun loadMap() {
        // The URL is read once, so loading and the waypoint action use the same value.
        val url = itemUrl
        viewModel.isBusy.value = true
        val map = OfflineArcGISMapHelper.loadPortalMap(itemId, url, viewModel.selectedIndex, dataManager)
        // If loadPortalMap throws, the flag stays true until onDestroyView resets it.
        viewModel.isBusy.value = false
        // Applied before the map is handed to the view.
        map.maxScale = 20.0
        binding.mapView.map = map
        // The waypoint-layer action runs only when a waypoint id arrived in the arguments.
        if (addedWaypointId != 0L) {
            OfflineArcGISMapHelper.invokeOnWaypointLayer(map, url, ActionCoroutine(this))
        }
    }




}
