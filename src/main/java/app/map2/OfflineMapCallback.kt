/*
 * Serves as a one-argument callback for the map fragment, where kind picks the handler and the
 * argument is cast to that handler's type, so a value of the wrong type throws ClassCastException.
 * The handlers request a sync or a review, report map load failures, pass toolbar selections to a
 * coroutine, toggle a window flag and swap the basemap. All of them act on state held by the owner
 * fragment and its main activity.
 */
package app.map2

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.sytenix.mapping.Basemap
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.modules.arcGIS.maps.views.MapsToolbar
import com.talderix.dravivio.services.DataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.database.DatabaseHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfflineMapCallback(
    val owner: MapFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                updateSyncRequest(value as Boolean)
            }
            1 -> {
                onMapLoadError(value as Throwable)
            }
            2 -> {
                onToolbarButtonSelected(value as MapsToolbar.ToolbarButton)
            }
            3 -> {
                updateKeepScreenOn(value as Boolean)
            }
            else -> {
                applyBasemap(value as Basemap?)
            }
        }
        return Unit
    }

    private fun updateSyncRequest(arg: Boolean) {
        if (arg) {
            owner.mainActivity.requestSyncOnResume()
        } else {
            owner.mainActivity.requestReviewIfNeeded()
        }
    }

    private fun onMapLoadError(arg: Throwable) {
        with(owner) {
            // The loading flag is cleared on the main thread through a new scope that is not tied
            // to the fragment's lifecycle.
            CoroutineScope(Dispatchers.Main).launch(
                block = { owner.viewModel.isLoading.value = false }
            )

            val instance = MainApplication.instance
            // Logging to Logcat needs both an initialized database and shouldLogData, but the
            // Crashlytics report below is sent in every case.
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.getInstance()).shouldLogData()) {
                Log.e("OfflineArcGISMapHelper", "Error Upon Offline Map Loading", arg)
            }
            FirebaseCrashlytics.getInstance().recordException(arg)
            mainActivity.showErrorDialog("Error", "There was an issue opening this map", true)
        }
    }

    private fun onToolbarButtonSelected(arg: MapsToolbar.ToolbarButton) {
        with(owner) {
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed.
            lifecycleScope.launch(
                Dispatchers.Main,
                block = { ToolbarSelectionCoroutine(owner, arg).run(this) }
            )
        }
    }

    private fun updateKeepScreenOn(arg: Boolean) {
        if (arg) {
            owner.mainActivity.window.addFlags(128)
        } else {
            owner.mainActivity.window.clearFlags(128)
        }
    }

    private fun applyBasemap(arg: Basemap?) {
        if (arg != null) {
            with(owner) {
                // A null basemap is ignored. If the map view has no map, setBasemap is skipped but
                // the popup is still hidden.
                binding.mapView.map?.setBasemap(arg)
                viewModel.hidePopup(binding)
            }
        }
    }
}
