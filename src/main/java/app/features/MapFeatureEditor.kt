/*
 * Holds the map screen's state as LiveData flags and plain fields, and carries out feature edits,
 * attachment edits and geodetic measurements for that screen. Each edit method takes an
 * IdentifyLayerResult and reads OBJECTID from its first geo element. It then loads the feature
 * layer and its table, queries that one feature and edits it. A GeodatabaseFeatureTable stops
 * after the local edit, while a ServiceFeatureTable also calls applyEdits. Results reach the
 * caller as true, false or null. The measurement methods share the points list, the symbols and
 * the two graphics, and write their result text through binding.
 */
package app.features

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.binding.ViewBindings
import app.database.DatabaseHelpers
import app.map2.MapFragment
import app.ui.binding.MapScreenBinding
import app.viewmodels.AppViewModel
import com.sytenix.Color
import com.sytenix.data.ArcGISFeature
import com.sytenix.data.ArcGISFeatureTable
import com.sytenix.data.Attachment
import com.sytenix.data.Feature
import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.data.QueryParameters
import com.sytenix.data.ServiceFeatureTable
import com.sytenix.geometry.GeodeticCurveType
import com.sytenix.geometry.GeometryEngine
import com.sytenix.geometry.Multipoint
import com.sytenix.geometry.Point
import com.sytenix.geometry.Polyline
import com.sytenix.mapping.Basemap
import com.sytenix.mapping.PortalItem
import com.sytenix.mapping.layers.FeatureLayer
import com.sytenix.mapping.popup.PopupField
import com.sytenix.mapping.symbology.SimpleFillSymbol
import com.sytenix.mapping.symbology.SimpleFillSymbolStyle
import com.sytenix.mapping.symbology.SimpleLineSymbol
import com.sytenix.mapping.symbology.SimpleLineSymbolStyle
import com.sytenix.mapping.symbology.SimpleMarkerSymbol
import com.sytenix.mapping.symbology.SimpleMarkerSymbolStyle
import com.sytenix.mapping.view.Graphic
import com.sytenix.mapping.view.GraphicsOverlay
import com.sytenix.mapping.view.IdentifyLayerResult
import com.sytenix.portal.Portal
import com.talderix.dravivio.modules.arcGIS.maps.views.MapsToolbar
import com.talderix.dravivio.services.DataManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics

class MapFeatureEditor : AppViewModel() {
    /**
     * Created on first access from the system property named by
     * OfflineArcGISMapHelper.PORTAL_SETTING, with a fixed default address when that property is
     * unset. loadBasemap and lazyBasemap both use this one instance.
     */
    val lazyPortal = lazy {
        Portal(System.getProperty(app.offline.map.OfflineArcGISMapHelper.PORTAL_SETTING) ?: "https://www.arcgis.com")
    }

    /**
     * Built lazily from a portal item on lazyPortal, so reading it also creates the portal if that
     * has not happened yet.
     */
    private val lazyBasemap = lazy {
        Basemap(PortalItem(lazyPortal.value, "YOUR_BASEMAP_ITEM_ID"))
    }

    val isBusy= MutableLiveData(false)

    /** The identified feature's pop-up is showing. */
    val isPopUpShowing = MutableLiveData(false)

    /** The offline-map dialog is open. */
    val dialogVisible = MutableLiveData(false)

    /** An offline download is being prepared / its size being estimated. */
    val isPreparing = MutableLiveData(false)
    val isEstimating = MutableLiveData(false)

    /**
     * Starts at NothingSelected. hidePopup clears the toolbar view's own selection through the
     * binding and leaves this value unchanged.
     */
    val selectedTool=MutableLiveData(MapsToolbar.ToolbarButton.NothingSelected)

    val selectedFeature= MutableLiveData<Feature?>(null)


    /**
     * The simple class name, used as the tag for every Log call in the edit methods.
     */
    private val tag = MapFeatureEditor::class.java.simpleName
    val selectedGraphic = MutableLiveData<Graphic?>(null)
    /**
     * Created on the first getGraphicsOverlay call, so every caller after that gets the same
     * overlay instance.
     */
    private val graphicsOverlay = lazy { GraphicsOverlay() }
    fun getGraphicsOverlay(): GraphicsOverlay {
        return graphicsOverlay.value
    }

    val isLoading=MutableLiveData(false)

    /**
     * The measurement input shared by updateDistance and updateArea, in the order it was tapped.
     * Callers add points and then call one of those methods. Both methods do nothing while the
     * list is empty.
     */
    val points = mutableListOf<Point>()
    /**
     * A red square marker of size 20, chosen for resultGraphic when exactly one point has been
     * placed.
     */
    val pointSymbol = SimpleMarkerSymbol(SimpleMarkerSymbolStyle.Square, Color.red, 20f)
    /**
     * Also serves as the outline of polygonSymbol, so changing this symbol changes both the line
     * and the polygon look.
     */
    private val lineSymbol = SimpleLineSymbol(SimpleLineSymbolStyle.Solid, Color.red, 3f)
    /**
     * The Null fill style draws no interior, so only the red lineSymbol outline of the area is
     * visible.
     */
    private val polygonSymbol = SimpleFillSymbol(SimpleFillSymbolStyle.Null, Color.red, lineSymbol)

    /**
     * Receives the densified line from updateDistance or the raw multipoint from updateArea. Its
     * symbol stays lineSymbol in both cases.
     */
    val measureGraphic = Graphic().apply {
        symbol = lineSymbol
    }
    /**
     * Its symbol is replaced on every update according to the point count, but only updateArea
     * sets its geometry (the convex hull).
     */
    val resultGraphic = Graphic().apply {
        symbol = pointSymbol
    }

    /**
     * Serves both as the unit of the 1.0 densify step and as the output unit of the length. With
     * Miles, segments are at most one mile long and the length is in miles.
     */
    var linearUnit = com.sytenix.geometry.LinearUnit(com.sytenix.geometry.LinearUnitId.Miles)
    /**
     * The output unit of areaGeodetic in updateArea.
     */
    var areaUnit = com.sytenix.geometry.AreaUnit(com.sytenix.geometry.AreaUnitId.Hectares)
    var coordinateFormat: com.sytenix.geometry.LatitudeLongitudeFormat = com.sytenix.geometry.LatitudeLongitudeFormat.DecimalDegrees
    /**
     * Appended after both the distance and the area number. It is not derived from linearUnit or
     * areaUnit, so changing either unit means setting this label too.
     */
    var unitLabel: String = "Statue Mile"



    var fieldNames: List<String> = emptyList()

    // The basemap gallery (MultiTypeAdapter view type 14): the config's supported basemaps, loaded
    // with their thumbnails by loadBasemaps; a tap puts the chosen one in selectedBasemap.
    var basemaps: List<Basemap> = emptyList()
    /**
     * Null means no basemap is chosen. updateSpinnerSelection resets it to null when the choice is
     * not in basemaps.
     */
    val selectedBasemap = MutableLiveData<Basemap?>(null)

    // The measuring tool in use (point, distance or area); null while not measuring.
    val measurementMode = MutableLiveData<app.ui.actions.MeasurementMode?>(null)
    /**
     * The edit methods each declare a local featureLayer that shadows this property, so they
     * neither read nor set it.
     */
    var featureLayer: FeatureLayer? = null


    var label :String? =null
    var selectedIndex = 0


    /**
     * Lateinit: any read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var popUpBottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Must be assigned before hidePopup runs, because hidePopup sets its state.
     */
    lateinit var toolBarBottomSheetBehavior: BottomSheetBehavior<*>


    /**
     * Readies the basemap gallery for a load (loadBasemaps): its list is emptied on the main
     * thread, where the gallery reads it.
     */
    fun initLayerLists() {
        // basemaps is a read-only List, so it is emptied by assigning a new empty list rather than
        // by clearing it in place.
        basemaps = emptyList()
    }

    /**
     * After the basemaps have loaded (main thread): a gallery selection that is not one of them
     * is dropped (the map ignores a null selection).
     */
    fun updateSpinnerSelection() {
        // Membership uses Basemap equality through List.contains. While basemaps is still empty,
        // any selection is dropped, and a null selection simply stays null.
        if (selectedBasemap.value !in basemaps) {
            selectedBasemap.value = null
        }
    }

    // Loads a basemap from the portal together with its thumbnail
    suspend fun loadBasemap(itemId: String): Basemap {
        // Each call builds a new PortalItem and Basemap with no caching. The results of both load
        // calls are not checked, so the basemap is returned even when loading failed. The
        // safe-call chain skips the thumbnail when item or thumbnail is null.
        val basemap = Basemap(PortalItem(lazyPortal.value, itemId))
        basemap.load()
        basemap.item?.thumbnail?.load()
        return basemap
    }


    /**
     * Returns null when attributes is empty, true once the edit is stored (locally for a
     * geodatabase table, or applied to the service for a service table), and false for every other
     * outcome. The steps run in a fixed order: object id, layer load, table load, query, feature
     * load, canUpdate, attribute write, updateFeature, then applyEdits for service tables.
     */
    suspend fun updateFeature(
        identifyLayerResult: IdentifyLayerResult,
        attributes: MutableMap<String, Any?>,
        usePopupFieldNames: Boolean,
        isGeodatabase: Boolean
    ): Boolean? {
        // Returns before any loading, so a caller can tell "nothing to save" (null) apart from a
        // failed save (false).
        if (attributes.isEmpty()) return null

        // The table class expected for this layer, chosen by the flag and handed to
        // ViewBindings.requireInstance together with the actual table.
        val featureTableClass = if (isGeodatabase) GeodatabaseFeatureTable::class else ServiceFeatureTable::class

        // toString on a null value gives "null", which toLongOrNull rejects. A missing geo element
        // or a missing OBJECTID therefore returns false on the next line. For example, an
        // attribute value of 42 becomes "42", then 42L, while "12.5" becomes null and yields
        // false.
        val objectId = identifyLayerResult.geoElements.firstOrNull()?.attributes?.get("OBJECTID").toString()
        val objectIdLong = objectId.toLongOrNull() ?: return false
        // An unchecked cast: layer content that is not a FeatureLayer throws ClassCastException
        // instead of returning false.
        val featureLayer = identifyLayerResult.layerContent as FeatureLayer
        // The failure-handling pattern used throughout: the exception goes to Crashlytics, and it
        // is also written to Logcat only when DatabaseHelpers reports the app initialized and
        // DataManager's shouldLogData allows it.
        val loadResult = featureLayer.load()
        if (loadResult.isFailure) {
            val exception = loadResult.exceptionOrNull()
            exception?.let { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()) {
                    Log.e(tag, "Error On Loading Feature Layer", e)
                }
            }
            return false
        }
        val featureTable = featureLayer.featureTable
        ViewBindings.requireInstance(featureTableClass, featureTable)

        // Typed as ArcGISFeatureTable so that load, queryFeatures, canUpdate, updateFeature and
        // the is-checks further down can all run on one reference.
        val table = featureTable as ArcGISFeatureTable

        val loadTableResult = table.load()
        if (loadTableResult.isFailure) {
            val exception = loadTableResult.exceptionOrNull()
            exception?.let { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
               if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                   Log.e(tag, "Error On Loading Feature Table", e)
               }
            }
            return false
        }

        // The query filters on this single object id, and only the first returned feature is used.
        val queryParameters = QueryParameters().apply {
            objectIds.add(objectIdLong)
        }

        val featuresResult = table.queryFeatures(queryParameters)
        val features = featuresResult.getOrNull()
        val iterator = features?.iterator()
        // Both a failed query and an empty result return false. Only a failed query leaves an
        // exception to record, so a missing feature returns silently.
        if (iterator == null || !iterator.hasNext()) {
            featuresResult.exceptionOrNull()?.let { error ->
                FirebaseCrashlytics.getInstance().recordException(error)
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error On Feature Query", error)
                }
            }
            return false
        }

        // Cast to ArcGISFeature so the feature can be loaded in full before its attributes are
        // overwritten and saved.
        val feature = iterator.next() as ArcGISFeature

        val loadFeatureResult = feature.load()

        if (loadFeatureResult.isFailure) {
            val exception = loadFeatureResult.exceptionOrNull()
            exception?.let { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error Loading Feature", e)
                }
            }
            return false
        }

        // A feature the table refuses to update returns false without any logging.
        if (!table.canUpdate(feature)) return false

        // This mutates the caller's map, so the caller no longer sees OBJECTID in it afterwards.
        // Removing it keeps putAll from writing over the feature's key.
        attributes.remove("OBJECTID")

        // Without popup names, the keys must already be table field names. With popup names,
        // display labels are translated to field names first.
        if (!usePopupFieldNames) {
            feature.attributes.putAll(attributes)
        } else {
            val popup = identifyLayerResult.popups.firstOrNull()
            // For example, the key "Street Name" matching a popup field whose label is "Street
            // Name" and whose fieldName is "STREET" becomes "STREET". A key that matches no label,
            // or any key when there is no popup, stays as it is. If two keys map to the same field
            // name, mapKeys keeps the last one.
            val normalizedAttributes = attributes.mapKeys { entry ->
                val key = entry.key
                val matchToKey = { field: PopupField -> key == field.label }
                val fieldName = popup?.popupDefinition?.fields?.find(matchToKey)?.fieldName ?: key
                fieldName
            }
            feature.attributes.putAll(normalizedAttributes)
        }

        // Writes the change into the table. For a service table the change stays local until
        // applyEdits succeeds.
        val updateResult = table.updateFeature(feature)
        val updateError = updateResult.exceptionOrNull()

        if (updateError == null) {
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                Log.i(tag, "Feature Updated Successfully")
            }
            // For a geodatabase table the local edit is the whole save, so it returns true without
            // applyEdits.
            if (table is GeodatabaseFeatureTable) return true
        } else {
            FirebaseCrashlytics.getInstance().recordException(updateError)
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                Log.e(tag, "Feature Updates Failed", updateError)
            }
            return false
        }

        // Any table that is not a service table ends here with false.
        if (table !is ServiceFeatureTable) return false

        // Sends the pending local update to the feature service. true is returned only when this
        // call succeeds.
        val applyResult = table.applyEdits()
        val applyError = applyResult.exceptionOrNull()

        if (applyError == null) {
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                Log.i(tag, "Feature Updates Applied Successfully")
            }
            return true
        }

        // When the apply fails, undoLocalEdits is called before the error is recorded, and the
        // method returns false.
        applyError?.let {
            table.undoLocalEdits()
            FirebaseCrashlytics.getInstance().recordException(it)
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                Log.e(tag, "Error Applying Feature Updates", it)
            }
        }

        return false
    }

    /**
     * Uses the same lookup as updateFeature. It returns true after a delete on a geodatabase
     * table, or after a delete plus a successful applyEdits on a service table, and false
     * otherwise; it never returns null.
     */
    suspend fun removeFeature(
        identifyLayerResult: IdentifyLayerResult,
        isGeodatabase: Boolean
    ): Boolean {
        val featureTableClass = if (isGeodatabase) GeodatabaseFeatureTable::class else ServiceFeatureTable::class

        val objectId =
            identifyLayerResult.geoElements.firstOrNull()?.attributes?.get("OBJECTID").toString()
        val objectIdLong = objectId.toLongOrNull() ?: return false
        val featureLayer = identifyLayerResult.layerContent as FeatureLayer

        val loadResult = featureLayer.load()
        if (loadResult.isFailure) {
            val exception = loadResult.exceptionOrNull()
            exception?.let { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error On Loading Feature Layer", e)
                }
            }
            return false
        }

        val featureTable = featureLayer.featureTable
        ViewBindings.requireInstance(featureTableClass, featureTable)

        val table = featureTable as ArcGISFeatureTable

        val loadTableResult = table.load()
        if (loadTableResult.isFailure) {
            val exception = loadTableResult.exceptionOrNull()
            exception?.let { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                if ( DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error On Loading Feature Table", e)
                }
            }
            return false
        }

        val queryParameters = QueryParameters().apply {
            objectIds.add(objectIdLong)
        }

        val featuresResult = table.queryFeatures(queryParameters)
        val features = featuresResult.getOrNull()
        val iterator = features?.iterator()

        if (iterator == null || !iterator.hasNext()) {
            featuresResult.exceptionOrNull()?.let { error ->
                FirebaseCrashlytics.getInstance().recordException(error)
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error On Feature Query", error)
                }
            }
            return false
        }

        // The feature is neither cast nor loaded here, because canDelete and deleteFeature take it
        // as the query returned it.
        val feature = iterator.next()

        // A feature the table refuses to delete returns false without any logging.
        if (!table.canDelete(feature)) return false

        val deleteResult = table.deleteFeature(feature)
        val deleteError = deleteResult.exceptionOrNull()

        if (deleteError == null) {
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                Log.i(tag, "Feature Removal Successful")
            }
            // For a geodatabase table the local delete is final, so it returns true here.
            if (table is GeodatabaseFeatureTable) return true
        } else {
            FirebaseCrashlytics.getInstance().recordException(deleteError)
            if ( DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                Log.e(tag, "Error Removing Feature", deleteError)
            }
            return false
        }

        if (table !is ServiceFeatureTable) return false

        // Unlike updateFeature, an apply failure here records the error and returns false without
        // calling undoLocalEdits.
        val applyError = table.applyEdits().exceptionOrNull()
        if (applyError != null) {
            FirebaseCrashlytics.getInstance().recordException(applyError)
            if ( DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                Log.e(tag, "Error Applying Feature Removal", applyError)
            }
            return false
        }

        if ( DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
            Log.i(tag, "Edits Applied on Remove Feature")
        }
        return true
    }



    /**
     * Hides the toolbar bottom sheet and the header text and clears the toolbar selection. It
     * touches views, so it belongs on the main thread. It does not change isPopUpShowing or the
     * pop-up bottom sheet.
     */
    fun hidePopup(binding: MapScreenBinding) {
        toolBarBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.headerText.visibility =View.GONE
        binding.toolbar.clearSelection()
    }


    /**
     * Returns null for a bad object id, a failed layer or table load, an empty or failed query, or
     * a failed fetch. Otherwise it returns the feature's attachment list, which may be empty. The
     * expected table class is ArcGISFeatureTable whatever the table's storage, and the feature is
     * not loaded before fetching.
     */
    suspend fun fetchAttachments(
        identifyLayerResult: IdentifyLayerResult,
    ): List<Attachment>? {
        val featureTableClass = ArcGISFeatureTable::class
        val objectId = identifyLayerResult.geoElements.firstOrNull()?.attributes?.get("OBJECTID").toString()
        val objectIdLong = objectId.toLongOrNull() ?: return null
        val featureLayer = identifyLayerResult.layerContent as FeatureLayer
        val loadResult = featureLayer.load()
        if (loadResult.isFailure) {
            val exception = loadResult.exceptionOrNull()
            if (exception != null) {
                FirebaseCrashlytics.getInstance().recordException(exception)
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error On Loading Feature Layer", exception)
                }
            }
            return null
        }
        val featureTable = featureLayer.featureTable
        ViewBindings.requireInstance(featureTableClass, featureTable)
        val table = featureTable as ArcGISFeatureTable
        val loadResult2 = table.load()
        if (loadResult2.isFailure) {
            val exception2 = loadResult2.exceptionOrNull()
            if (exception2 != null) {
                FirebaseCrashlytics.getInstance().recordException(exception2)
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error On Loading Feature Table", exception2)
                }
            }
            return null
        }
        val queryParameters = QueryParameters().apply {
            objectIds.add(objectIdLong)
        }
        val queryResult = table.queryFeatures(queryParameters)
        val queryResult2 = queryResult.getOrNull()
        val iterator = queryResult2?.iterator()
        if (iterator == null || !iterator.hasNext()) {
            queryResult.exceptionOrNull()?.let { exception ->
                FirebaseCrashlytics.getInstance().recordException(exception)
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error On Feature Query", exception)
                }
            }
            return null
        }
        val feature = iterator.next() as ArcGISFeature
         // getOrNull turns a failed fetch into null without recording it to Crashlytics or logging
         // it.
         return feature.fetchAttachments().getOrNull()
    }

    /**
     * Adds bytes as an attachment named name with the given contentType, saves the feature through
     * updateFeature, and for a service table applies the edits. The lookup and feature load follow
     * the same steps and failure returns as updateFeature.
     */
    suspend fun addAttachment(
        identifyLayerResult: IdentifyLayerResult,
        name: String,
        contentType: String,
        bytes: ByteArray,
        isGeodatabase: Boolean
    ): Boolean {
        val featureTableClass = if (isGeodatabase) GeodatabaseFeatureTable::class else ServiceFeatureTable::class
        val objectId = identifyLayerResult.geoElements.firstOrNull()?.attributes?.get("OBJECTID").toString()
        val objectIdLong = objectId.toLongOrNull() ?: return false
        val featureLayer = identifyLayerResult.layerContent as FeatureLayer
        val loadResult = featureLayer.load()
        if (loadResult.isFailure) {
            val exception = loadResult.exceptionOrNull()
            if (exception != null) {
                FirebaseCrashlytics.getInstance().recordException(exception)
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error On Loading Feature Layer", exception)
                }
            }
            return false
        }
        val featureTable = featureLayer.featureTable
        ViewBindings.requireInstance(featureTableClass, featureTable)
        val table = featureTable as ArcGISFeatureTable
        val loadResult2 = table.load()
        if (loadResult2.isFailure) {
            val exception2 = loadResult2.exceptionOrNull()
            if (exception2 != null) {
                FirebaseCrashlytics.getInstance().recordException(exception2)
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error On Loading Feature Table", exception2)
                }
            }
            return false
        }
        val queryParameters = QueryParameters().apply {
            objectIds.add(objectIdLong)
        }
        val queryResult = table.queryFeatures(queryParameters)
        val queryResult2 = queryResult.getOrNull()
        val iterator = queryResult2?.iterator()
        if (iterator == null || !iterator.hasNext()) {
            queryResult.exceptionOrNull()?.let { exception ->
                FirebaseCrashlytics.getInstance().recordException(exception)
                if ( DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error On Feature Query", exception)
                }
            }
            return false
        }
        val arcGISFeature = iterator.next() as ArcGISFeature
        val loadResult3 = arcGISFeature.load()
        if (loadResult3.isFailure) {
            val exception3 = loadResult3.exceptionOrNull()
            if (exception3 != null) {
                FirebaseCrashlytics.getInstance().recordException(exception3)
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error on Loading Feature", exception3)
                }
            }
            return false
        }
        // A feature whose attachments cannot be edited returns false silently, before any change
        // is made.
        if (!arcGISFeature.canEditAttachments) {
            return false
        }
        // When adding the attachment fails, the error is recorded and the method returns false
        // before the table is touched.
        val addAttachment =
            arcGISFeature.addAttachment(name, contentType, bytes)
        val exceptionOrNull = addAttachment.exceptionOrNull()
        if (exceptionOrNull != null) {
            FirebaseCrashlytics.getInstance().recordException(exceptionOrNull)
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                Log.e(tag, "Error on Adding Attachment", exceptionOrNull)
            }
            return false
        }
        val updateResult = table.updateFeature(arcGISFeature)
        val exceptionOrNull2 = updateResult.exceptionOrNull()
        if (exceptionOrNull2 == null) {
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                Log.i(tag, "Feature Successfully Updated")
            }
            // For a geodatabase table the local update completes the save.
            if (table is GeodatabaseFeatureTable) {
                return true
            }
        } else {
            FirebaseCrashlytics.getInstance().recordException(exceptionOrNull2)
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                Log.e(tag, "Error on Updating Feature", exceptionOrNull2)
            }
        }
        if (table !is ServiceFeatureTable) {
            return false
        }
        // Sends the pending attachment change to the service. true is returned only when this
        // succeeds.
        val applyResult = table.applyEdits()
        val exceptionOrNull3 = applyResult.exceptionOrNull()
        if (exceptionOrNull3 == null) {
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                Log.i(tag, "Attachment Successfully Added")
            }
            return true
        }
        FirebaseCrashlytics.getInstance().recordException(exceptionOrNull3)
        if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
            Log.e(tag, "Error on Applying Edits", exceptionOrNull3)
        }
        return false
    }

   /**
    * Mirrors addAttachment, but passes the given Attachment straight to the feature's
    * deleteAttachment. Its return values follow the same rules: true after a geodatabase update or
    * a successful service apply, false otherwise.
    */
   suspend fun deleteAttachment(
        identifyLayerResult: IdentifyLayerResult,
        attachment: Attachment,
        isGeodatabase: Boolean
    ): Boolean {
        val featureTableClass = if (isGeodatabase) GeodatabaseFeatureTable::class else ServiceFeatureTable::class
        val objectId = identifyLayerResult.geoElements.firstOrNull()?.attributes?.get("OBJECTID").toString()
        val objectIdLong = objectId.toLongOrNull() ?: return false
        val featureLayer = identifyLayerResult.layerContent as FeatureLayer
        val loadResult = featureLayer.load()
        if (loadResult.isFailure) {
            val exception = loadResult.exceptionOrNull()
            if (exception != null) {
                FirebaseCrashlytics.getInstance().recordException(exception)
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error On Loading Feature Layer", exception)
                }
            }
            return false
        }
        val featureTable = featureLayer.featureTable
        ViewBindings.requireInstance(featureTableClass, featureTable)
        val table = featureTable as ArcGISFeatureTable
        val loadResult2 = table.load()
        if (loadResult2.isFailure) {
            val exception2 = loadResult2.exceptionOrNull()
            if (exception2 != null) {
                FirebaseCrashlytics.getInstance().recordException(exception2)
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error On Loading Feature Table", exception2)
                }
            }
            return false
        }
        val queryParameters = QueryParameters().apply {
            objectIds.add(objectIdLong)
        }
        val queryResult = table.queryFeatures(queryParameters)
        val queryResult2 = queryResult.getOrNull()
        val iterator = queryResult2?.iterator()
        if (iterator == null || !iterator.hasNext()) {
            queryResult.exceptionOrNull()?.let { exception ->
                FirebaseCrashlytics.getInstance().recordException(exception)
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error On Feature Query", exception)
                }
            }
            return false
        }
        val arcGISFeature = iterator.next() as ArcGISFeature
        val loadResult3 = arcGISFeature.load()
        if (loadResult3.isFailure) {
            val exception3 = loadResult3.exceptionOrNull()
            if (exception3 != null) {
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                    Log.e(tag, "Error on Loading Feature", exception3)
                }
            }
            return false
        }
        // A feature whose attachments cannot be edited returns false silently, before the delete
        // is attempted.
        if (!arcGISFeature.canEditAttachments) {
            return false
        }
        val deleteAttachment =
            arcGISFeature.deleteAttachment(attachment)
        val exceptionOrNull = deleteAttachment.exceptionOrNull()
        if (exceptionOrNull != null) {
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){

                Log.e(tag, "Error on Deleting Attachment", exceptionOrNull)
            }
            return false
        }
        // The attachment removal is saved through updateFeature. A geodatabase table returns true
        // right after this step.
        val updateResult = table.updateFeature(arcGISFeature)
        val exceptionOrNull2 = updateResult.exceptionOrNull()
        if (exceptionOrNull2 == null) {
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                Log.i(tag, "Feature Successfully Updated")
            }
            if (table is GeodatabaseFeatureTable) {
                return true
            }
        } else {
            FirebaseCrashlytics.getInstance().recordException(exceptionOrNull2)
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                Log.e(tag, "Error on Updating Feature", exceptionOrNull2)
            }
        }
        if (table !is ServiceFeatureTable) {
            return false
        }
        // Sends the pending attachment removal to the service. true is returned only when this
        // succeeds.
        val applyResult = table.applyEdits()
        val exceptionOrNull3 = applyResult.exceptionOrNull()
        if (exceptionOrNull3 == null) {
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
                Log.i(tag, "Attachment Successfully Deleted")
            }
            return true
        }
        FirebaseCrashlytics.getInstance().recordException(exceptionOrNull3)
        if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.db).shouldLogData()){
            Log.e(tag, "Error on Applying Edits", exceptionOrNull3)
        }
        return false
    }


    // Logic For Measurement Tools
    var binding: MapScreenBinding? = null
    lateinit var fragment: MapFragment

    /**
     * Builds a polyline through points in their order and densifies it geodetically with segments
     * of at most 1.0 linearUnit. That line is stored on measureGraphic, and its shape-preserving
     * geodetic length is shown with two decimals. binding may be null, in which case the graphics
     * still update but no text is written. For example, a length of 3.14159 is shown as "Distance:
     * 3.14" followed by unitLabel. String.format uses the default locale, so the decimal separator
     * may be a comma.
     */
    fun updateDistance() {
        if (points.isNotEmpty()){
            val polylineBuilder = Polyline(points)
            // Returns null when densifying fails. The !! on the length call below would then throw
            // NullPointerException.
            val densifyGeodetic = GeometryEngine.densifyGeodeticOrNull(
                polylineBuilder,
                1.0,
                linearUnit,
                GeodeticCurveType.ShapePreserving,
            )
            // Select a symbol depending on number of input points
            resultGraphic.symbol = when (points.size) {
                // One point gets the marker, two get the line, and three or more get the outlined
                // polygon symbol. resultGraphic's geometry is left untouched here.
                1 -> pointSymbol
                2 -> lineSymbol
                else -> polygonSymbol
            }
            // Set the geodesic geometry to the MeasureGraphic
            measureGraphic.geometry = densifyGeodetic
            // Calculate the distance between the input points geodetically
            val length = GeometryEngine.lengthGeodetic(densifyGeodetic!!, linearUnit, GeodeticCurveType.ShapePreserving)
            val result = String.format("%.2f", length)
            binding?.measurementView?.binding?.measurementText?.apply {
                text = "Distance: $result $unitLabel"
                setTextColor(Color.black.value)
            }
        }
    }

    /**
     * Unlike updateDistance, this does nothing at all while binding is null. The points are
     * wrapped in a Multipoint, normalized across the central meridian, and reduced to their convex
     * hull. The hull's geodetic area in areaUnit is shown with two decimals.
     */
    fun updateArea() {
        if (binding != null && points.isNotEmpty()) {
            val multipoint = Multipoint(points)
            measureGraphic.geometry = multipoint
            // Reads back the geometry assigned just above, so this cast always sees a Multipoint.
            val polyGeom = measureGraphic.geometry as Multipoint
            // Returns null when normalizing fails, and the let then leaves hull null.
            val normalizeCentralMeridian = GeometryEngine.normalizeCentralMeridian(polyGeom)
            val hull = normalizeCentralMeridian?.let { GeometryEngine.convexHullOrNull(it) }
            // select a symbol depending on the number of input points
            resultGraphic.symbol = when (points.size) {
                // The convex hull of one point is a point and of two points is a line, so the
                // symbol follows the hull's shape. The area is therefore zero until three
                // non-collinear points exist.
                1 -> pointSymbol
                2 -> lineSymbol
                else -> polygonSymbol
            }
            // The hull is stored on resultGraphic, while measureGraphic keeps the raw multipoint.
            resultGraphic.geometry = hull
            val geodeticArea = resultGraphic.geometry?.let {
                GeometryEngine.areaGeodetic(it, areaUnit,
                    GeodeticCurveType.ShapePreserving
                )
            }
            // Show the measured area in the measurement label
            val result = String.format("%.2f", geodeticArea)
            binding?.measurementView?.binding?.measurementText?.apply {
                // With the default areaUnit the number is in hectares, but unitLabel is appended
                // unchanged.
                text = "Area: $result $unitLabel"
                setTextColor(Color.black.value)
            }
        }

    }
}
