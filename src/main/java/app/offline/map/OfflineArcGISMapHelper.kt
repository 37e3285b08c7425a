/*
 * Connects the app to the ArcGIS runtime. It sets the API key, opens mobile map packages from
 * files and syncs them with progress forwarded to a flow, and loads portal web maps. For a
 * customer it adds a filtered, two-colour waypoint feature layer to the loaded map. The object
 * keeps no state of its own; the API key and the license it sets live globally on
 * ArcGISEnvironment. loadPortalMap loads the portal before fetching its license and before the
 * waypoint layer reuses that portal.
 */
package app.offline.map

import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import com.sytenix.ApiKey
import com.sytenix.ArcGISEnvironment
import com.sytenix.Color
import com.sytenix.mapping.ArcGISMap
import com.sytenix.mapping.MobileMapPackage
import com.sytenix.mapping.PortalItem
import com.sytenix.mapping.layers.FeatureLayer
import com.sytenix.mapping.layers.Layer
import com.sytenix.mapping.symbology.SimpleLineSymbol
import com.sytenix.mapping.symbology.SimpleLineSymbolStyle
import com.sytenix.mapping.symbology.SimpleMarkerSymbol
import com.sytenix.mapping.symbology.SimpleMarkerSymbolStyle
import com.sytenix.mapping.symbology.UniqueValue
import com.sytenix.mapping.symbology.UniqueValueRenderer
import com.sytenix.portal.Portal
import com.sytenix.tasks.offlinemaptask.OfflineMapSyncJob
import com.sytenix.tasks.offlinemaptask.OfflineMapSyncTask
import app.database.MapDatabase
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.services.DataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.io.File

object OfflineArcGISMapHelper {
    /** The setting (a system property) that points the maps' portal, ArcGIS Online, elsewhere, e.g. at a server on this machine. */
    const val PORTAL_SETTING = "dravivio.portal.url"

    /** The app's settings and stored config (ConfigLoader kind 0). */
    val dataManager: DataManager
        get() = DataManager(MainApplication.getInstance())

    /** The downloaded maps' database (ConfigLoader's other kinds). */
    val database: MapDatabase
        get() = MapDatabase.getInstance(MainApplication.getInstance())

    /**
     * Nothing happens when the remote keys, their globals or the key are null. The try only covers
     * reading the key and launching the coroutine. The key is assigned later on an IO thread, so
     * callers can't assume it is set when this returns.
     */
    fun initArcGisLicense(dataManager: DataManager) {
        try {
            dataManager.remoteAppKeys?.globals?.arcGisKey?.let { arcGisKey ->
                CoroutineScope(Dispatchers.IO).launch {
                    ArcGISEnvironment.apiKey = ApiKey.create(arcGisKey)
                }
            }
        } catch (e: Error) {
            // Logcat output depends on the app being initialized and logging being enabled, while
            // Crashlytics records every caught Error.
            val error = e.stackTraceToString()
            if (MainApplication.isAppInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                Log.e("OfflineArcGISMapHelper", error)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Loads the package at the file's path and hands its first map to block. A null result means
     * either a load failure, reported through onError, or a block that itself returned null.
     * first() throws if the package holds no maps.
     */
    suspend fun <T> processMapPackage(file: File, onError: (Throwable) -> Unit, block: suspend (ArcGISMap) -> T
    ): T? {
        val mobileMapPackage = MobileMapPackage(file.path)
        mobileMapPackage.load().onFailure { e ->
            onError(e)
            // This returns from processMapPackage itself, so block never runs for a package that
            // failed to load.
            return null
        }
        val map = mobileMapPackage.maps.first()
        return block(map)
    }

    suspend fun hasMapPackage(file: File): Boolean {
        // The answer is true only when the package loads; load errors are swallowed and become
        // false through the null result.
        return processMapPackage(file, onError = {}, block = { true }) ?: false
    }

    /**
     * Without network this returns at once. No sync job is made when the package fails to load or
     * default sync parameters can't be created, and then nothing is emitted.
     */
    suspend fun syncMapPackage(file: File, activity: MainActivity, progressEmitter: FlowCollector<Any?>) {
        if (!activity.isNetworkAvailable()) return
        val job: OfflineMapSyncJob? = processMapPackage(
            file,
            onError = {},
            block = { map ->
                val syncTask = OfflineMapSyncTask(map)
                syncTask.createDefaultOfflineMapSyncParameters().getOrNull()?.let { parameters ->
                    syncTask.createOfflineMapSyncJob(parameters)
                }
            }
        )

        job?.let { nonNullJob ->
            nonNullJob.start()

            // Progress is forwarded in a separate coroutine so it runs alongside the wait for the
            // result below.
            val progressCollector = activity.lifecycleScope.launch {
                nonNullJob.progress.collect { progress ->
                    progressEmitter.emit(progress)
                }
            }

            // Wait until the sync job has finished
            activity.lifecycleScope.launch {
                // result() suspends until the job ends, and join keeps syncMapPackage suspended
                // until then. The job's outcome itself is discarded.
                nonNullJob.result()
            }.join()
            // Stops the collector once the job is done, instead of relying on the progress flow
            // completing.
            progressCollector.cancel()
        }
    }

    /**
     * Returns null when mapState is null or no operational layer matches; otherwise it returns
     * block's result for the first match.
     */
    suspend fun <T> invokeOnWaypointLayer(mapState: ArcGISMap?, itemId: String, block: suspend (Layer) -> T
    ): T? {
        val reusableLayer = mapState?.operationalLayers?.firstOrNull { layer ->
            val layerItemId = layer.item?.itemId
            val nameMatch = layer.name.startsWith("Waypoints", ignoreCase = true)
            // This equals nameMatch OR an item id equal to itemId. For example, a layer with item
            // "abc" named "Roads" matches itemId "abc", and an item-less layer named "waypoints 2"
            // matches any itemId.
            layerItemId?.let { it == itemId || nameMatch } ?: nameMatch
        } ?: return null

        return block(reusableLayer)
    }

    /**
     * Returns null, after reporting, when the portal item fails to load. Otherwise it builds a
     * feature layer from the item with a customer filter and a renderer.
     */
    internal suspend fun createWaypointLayer(
        itemId: String,
        portal: Portal,
        customerId: Int,
        environment: String
    ): FeatureLayer? {
        val item = PortalItem(portal, itemId)
        item.load().onFailure { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
            if (MainApplication.isAppInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                Log.e("OfflineArcGISMapHelper", "Waypoint Feature Failed to Load", e)
            }
            return null
        }
        val featureLayer = FeatureLayer.createWithItem(item)
        // Marks the customer's own waypoints: a red circle of size 10 with a 1.5 black outline.
        val customerMarker =
            SimpleMarkerSymbol(
                SimpleMarkerSymbolStyle.Circle,
                Color.red,
                10f
            ).apply {
                outline = SimpleLineSymbol(SimpleLineSymbolStyle.Solid, Color.black, 1.5f)
            }
        val sharedMarker = SimpleMarkerSymbol(
            SimpleMarkerSymbolStyle.Circle,
            android.graphics.Color.YELLOW.let {
                // Splits the Android packed colour int into channels, because the ArcGIS Color
                // type is built from separate RGBA values.
                Color.fromRgba(
                    android.graphics.Color.red(it),
                    android.graphics.Color.green(it),
                    android.graphics.Color.blue(it),
                    android.graphics.Color.alpha(it)
                )
            },
            10f
        ).apply {
            outline = SimpleLineSymbol(SimpleLineSymbolStyle.Solid, Color.black, 1.5f)
        }

        // Prod also accepts rows tagged 'Production'. For customer 42 in Test this reads
        // "(CustomerID=42 OR Shared = '[42]' OR ... OR Shared LIKE '%,42,%') AND environment='Test'".
        // Shared holds a JSON array of ids ("[7,42]"): the id is matched whole, _ standing for a bracket.
        val shared = "Shared = '[$customerId]' OR Shared LIKE '_$customerId,%' OR Shared LIKE '%,${customerId}_' OR Shared LIKE '%,$customerId,%'"
        // Any environment other than "Prod" is matched exactly, so "Test" from loadPortalMap
        // selects only Test rows.
        featureLayer.definitionExpression = if (environment == "Prod") {
            "(CustomerID=$customerId OR $shared) AND (environment='" +
                environment + "' OR environment='Production')"
        } else {
            "(CustomerID=$customerId OR $shared) AND environment='" +
                environment + "'"
        }

        // Rows whose CustomerID equals customerId get the red marker and the label "Customer
        // Waypoints". All other rows that pass the filter fall to the yellow default. For customer
        // 42, a row with CustomerID=7 and Shared "[7,42]" is drawn yellow.
        val customerWaypointsRenderer = UniqueValueRenderer(
            fieldNames = listOf("CustomerID"),
            uniqueValues = listOf(
                UniqueValue("Customer Waypoints", "Waypoint", customerMarker, listOf(customerId))
            ),
            defaultLabel = "Shared Waypoint",
            defaultSymbol = sharedMarker
        )
        featureLayer.renderer = customerWaypointsRenderer
        
        return featureLayer
    }

    suspend fun loadPortalMap(itemId: String, layerName: String, customerId: Int, dataManager: DataManager
    ): ArcGISMap {
        // "Prod" here makes createWaypointLayer also accept rows tagged 'Production'.
        val environment = if (dataManager.isTestMode()) "Test" else "Prod"
        val portal = Portal(System.getProperty(PORTAL_SETTING) ?: "https://www.arcgis.com", connection = Portal.Connection.Authenticated)

        val arcGisPortalItem = PortalItem(portal, itemId)

        // The portal's load result is not checked. If fetching license info fails, no license is
        // stored or applied.
        portal.load()
        portal.fetchLicenseInfo().getOrNull()?.let { licenseInfo ->
            dataManager.gisLicense = licenseInfo
            // Stores the license in the app settings and then applies it process-wide.
            dataManager.gisLicense?.let { ArcGISEnvironment.setLicense(it) }
        }

        val arcGISMap = ArcGISMap(arcGisPortalItem)
        arcGISMap.load()
            .onSuccess {
                // A customerId of 0 adds no waypoint layer.
                if (customerId != 0) {
                    coroutineScope {
                        // layerName is passed as the waypoint layer's portal item id.
                        createWaypointLayer(
                            layerName,
                            portal,
                            customerId,
                            environment
                        )?.let { arcGISMap.operationalLayers.add(it) }
                    }
                }
            }
            .onFailure { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                if (MainApplication.isAppInitialized() &&
                    DataManager(MainApplication.getInstance()).shouldLogData()
                ) {
                    Log.e("OfflineArcGISMapHelper", "Map Failed to Load", e)
                }
            }
        // The map is returned even when loading failed, so callers must check its load status
        // themselves.
        return arcGISMap
    }

}
