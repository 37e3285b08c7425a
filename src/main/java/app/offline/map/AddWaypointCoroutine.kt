/*
 * Adds one waypoint feature, built from the stored attributes and geometry, to a layer's feature
 * table and reports the outcome through the callback. The layer is loaded first, then its table,
 * and only then is the feature created and added. A service table sends the add with applyEdits,
 * while a geodatabase table wraps the add in a local transaction that is then committed. Load and
 * applyEdits failures are recorded with Crashlytics and logged only when the application exists
 * and DataManager allows logging. They also end in callback(false), so the callback, not the
 * return value, carries the real outcome.
 */
package app.offline.map

import android.util.Log
import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.data.ServiceFeatureTable
import com.sytenix.geometry.Geometry
import com.sytenix.mapping.layers.FeatureLayer
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.services.DataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AddWaypointCoroutine(
    private val attributes: HashMap<String, Any?>,
    private val geometry: Geometry,
    private val callback: (Boolean) -> Unit
){


    /**
     * Returns null when the layer is not a FeatureLayer, and the callback is then never called.
     * Otherwise it returns the Result of loading the layer, which can be a success even when a
     * later table step called back false.
     */
    suspend operator fun invoke(layer: com.sytenix.mapping.layers.Layer): Result<Unit>? {

        if(layer is FeatureLayer) {
            return layer.load().onSuccess {

                // Only ServiceFeatureTable and GeodatabaseFeatureTable are handled; any other
                // table type ends with no callback at all.
                when (val table = layer.featureTable) {

                    is ServiceFeatureTable ->
                        table.load().onSuccess {
                            // A table that refuses adds gets callback(false) without any feature
                            // being created.
                            if(table.canAdd()) {
                                val feature = table.createFeature(attributes, geometry)
                                table.addFeature(feature)

                                // applyEdits sends the locally added feature to the service, and
                                // callback(true) follows only a successful apply.
                                table.applyEdits().onSuccess {
                                    if(MainApplication.hasInstance() &&
                                        DataManager(MainApplication.getInstance()).shouldLogData()) {
                                        Log.i("OfflineArcGISMapHelper", "Waypoint Addition Successful")
                                    }

                                    callback(true)
                                }.onFailure { exception ->
                                    FirebaseCrashlytics.getInstance().recordException(exception)

                                    if(MainApplication.hasInstance() &&
                                        DataManager(MainApplication.getInstance()).shouldLogData()) {
                                        Log.e("OfflineArcGISMapHelper", "Waypoint Addition Failed", exception)
                                    }

                                    callback(false)
                                }
                            } else {
                                callback(false)
                            }
                        }.onFailure { exception ->
                            FirebaseCrashlytics.getInstance().recordException(exception)

                            if(MainApplication.hasInstance() &&
                                DataManager(MainApplication.getInstance()).shouldLogData()) {
                                Log.e("OfflineArcGISMapHelper", "Loading Feature Table Failed", exception)
                            }

                            callback(false)
                        }

                    is GeodatabaseFeatureTable -> {
                        table.load().onSuccess {
                            val geodatabase = table.geodatabase
                            // The transaction is opened before the canAdd check, so it is opened
                            // even when nothing will be added. With no geodatabase, both
                            // beginTransaction and the later commit are skipped, and the callback
                            // is never invoked.
                            geodatabase?.beginTransaction()

                            if (table.canAdd()) {
                                val feature = table.createFeature(attributes, geometry)
                                table.addFeature(feature)

                                // getOrNull turns a failed count into null, so the message then
                                // reads "Loaded Features : null" instead of throwing.
                                val amountOfFeatures = table.getAddedFeaturesCount().getOrNull()
                                val message = "Loaded Features : $amountOfFeatures"

                                if(MainApplication.hasInstance() &&
                                    DataManager(MainApplication.getInstance()).shouldLogData())
                                    Log.i("OfflineArcGISMapHelper", message)
                            }

                            // The commit runs whether or not a feature was added, so
                            // callback(true) means the commit succeeded, not that an add happened.
                            // A failed commit only calls back false; it is not recorded or logged.
                            table.geodatabase?.commitTransaction()
                                ?.onSuccess { callback(true) }
                                ?.onFailure { callback(false) }
                        }.onFailure { exception ->
                            FirebaseCrashlytics.getInstance().recordException(exception)

                            if(MainApplication.hasInstance() &&
                                DataManager(MainApplication.getInstance()).shouldLogData()) {
                                Log.e("OfflineArcGISMapHelper", "Loading Feature Table Failed", exception)
                            }

                            callback(false)
                        }
                    }
                    else -> {}

                }
            }.onFailure { exception ->
                FirebaseCrashlytics.getInstance().recordException(exception)

                if(MainApplication.hasInstance() &&
                    DataManager(MainApplication.getInstance()).shouldLogData()) {
                    Log.e("OfflineArcGISMapHelper", "Loading Feature Layer Failed", exception)
                }

                callback(false)
            }
        }
        return null
    }


}
