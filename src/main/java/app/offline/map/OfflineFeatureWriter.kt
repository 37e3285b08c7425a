/*
 * Copies a feature into a feature layer's editable table. It stamps customer and sharing
 * attributes, creates a new feature from those attributes and the source geometry, copies any
 * readable attachments, then adds the feature. The result is true only when a geodatabase table
 * accepts the add, or when a service table's applyEdits succeeds afterwards. Every load,
 * capability or add failure returns false. Errors go to Crashlytics and are logged only when the
 * application is initialized and data logging is enabled.
 */
package app.offline.map

import android.util.Log
import com.talderix.dravivio.MainApplication
import com.sytenix.data.ArcGISFeature
import com.sytenix.data.ArcGISFeatureTable
import com.sytenix.data.Attachment
import com.sytenix.data.Feature
import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.data.ServiceFeatureTable
import com.sytenix.mapping.layers.FeatureLayer
import com.sytenix.mapping.layers.Layer
import com.talderix.dravivio.services.DataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

class OfflineFeatureWriter(
    private val feature: Feature,
    private val host: OfflineMapHelper,
    private val attachments: List<Attachment>,
) {
    suspend fun write(layer: Layer): Boolean {
        if (layer !is FeatureLayer) return false

        // Load the feature layer
        layer.load().onFailure { error ->
            FirebaseCrashlytics.getInstance().recordException(error)
            // DataManager is built only after isAppInitialized confirms that a MainApplication
            // instance exists.
            if (MainApplication.isAppInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                Log.e("OfflineArcGISMapHelper", "Loading Feature Layer Failed", error)
            }
            return false
        }

        // setting the attributes
        val attributes = feature.attributes
        attributes["CustomerID"] = host.session.selectedIndex
        // Shared starts as the JSON text of an empty list, "[]".
        attributes["Shared"] = Gson().toJson(emptyList<Int>())

        // get the editable table of the layer
        val table =
            (layer as? FeatureLayer)?.featureTable as? ArcGISFeatureTable ?: return false

        // A failed table load ends the write before any feature is created, so nothing is added to
        // the table.
        if (table.load().isFailure) return false

        // Create Feature in a Layer
        if (!table.canAdd()) return false
        val newFeature: Feature = table.createFeature(attributes, feature.geometry)

        // loop through attachments
        for (at in attachments) {
            // An attachment whose data cannot be fetched, or is not a ByteArray, is skipped
            // without logging. A failed addAttachment is recorded but does not stop the write.
            val bytes = at.fetchData().getOrNull() as? ByteArray ?: continue
            // Attachments are copied only when the created feature is an ArcGISFeature; otherwise
            // every attachment is dropped.
            if (newFeature is ArcGISFeature) {
                newFeature.addAttachment(at.name, at.contentType, bytes)
                    .onSuccess {
                        if (MainApplication.isAppInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) Log.i(
                            "OfflineArcGISMapHelper",
                            "Attachment ${at.name} added successfully"
                        )
                    }
                    .onFailure { error ->
                        FirebaseCrashlytics.getInstance().recordException(error)
                        if (MainApplication.isAppInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) Log.e(
                            "OfflineArcGISMapHelper",
                            "Attachment ${at.name} added failure",
                            error
                        )
                    }
            }

        }

        // Add the Feature to the Layer
        table.addFeature(newFeature)
            .onSuccess {
                // For a table that is not a geodatabase table, execution continues past this block
                // to the service-table check.
                if (MainApplication.isAppInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) Log.i(
                    "OfflineArcGISMapHelper",
                    "Feature Added Successfully"
                )
                // For a geodatabase table the add is the final step. A failed add ends in false
                // for any table (below).
                if (table is GeodatabaseFeatureTable) {
                    return true
                }
            }
            .onFailure {
                if (MainApplication.isAppInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) Log.i(
                    "OfflineArcGISMapHelper",
                    "Feature Addition failed",
                )
                // Nothing was added: applyEdits would succeed with nothing pending.
                return false
            }


        // Service tables keep the add pending until applyEdits sends it. applyEdits runs only
        // after a successful add.
        if (table !is ServiceFeatureTable) return false
        table.applyEdits()
            .onSuccess {
                if (MainApplication.isAppInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) Log.i(
                    "OfflineArcGISMapHelper",
                    "Waypoint Addition Successful"
                )
                return true
            }
            .onFailure { error ->
                FirebaseCrashlytics.getInstance().recordException(error)
                if (MainApplication.isAppInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) Log.e(
                    "OfflineArcGISMapHelper",
                    "Waypoint Addition Failed",
                    error
                )
            }

        // This line is reached when applyEdits fails, so a service table whose edits were not sent
        // returns false even though the local add succeeded.
        return false
    }

}
