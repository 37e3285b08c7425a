/*
 * Runs one of four actions picked by caseIndex, casting receiver and argument to the types that
 * case needs and passing flag on. Case 0 saves a harvest record under its decrypted CID, and case
 * 1 passes a session request to the main activity. Case 2 switches the activity's test mode and
 * reloads its state, and any other index identifies the map feature at a tapped point.
 */
package app.harvest4

import app.map2.MapFragment
import app.session.SessionRequest
import com.sytenix.mapping.view.SingleTapConfirmedEvent
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.AppConfig
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.services.DataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityCoroutine constructor(
    private val caseIndex: Int,
    private var receiver: Any?,
    private val argument: Any?,
    private val flag: Boolean
) {

    suspend operator fun invoke(scope: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val saveHarvestRecordRequest = argument as SaveHarvestRecordRequest
                val appViewModel = receiver as HarvestHistoryViewModel
                val decryptCid =
                        appViewModel.cryptoService.decryptCid(saveHarvestRecordRequest.encryptedCID)
                // A CID that cannot be decrypted skips the save, and null is returned.
                if (decryptCid != null) {
                    val gameCheckService = appViewModel.gameCheckService
                    gameCheckService.saveHarvestRecordAsync(
                            decryptCid, saveHarvestRecordRequest, flag
                    )
                } else null
            }

            1 -> {
                val mainActivity = receiver as MainActivity
                val sessionRequest = argument as SessionRequest
                // onSessionHandled runs only after handleSessionRequest returns, and flag is
                // passed on to it.
                mainActivity.handleSessionRequest(sessionRequest)
                mainActivity.onSessionHandled(flag)
                Unit
            }

            2 -> {
                // Here the activity comes from argument; receiver is not read.
                val mainActivity = argument as MainActivity
                try {
                    // testMode is set first because the next line reads it back.
                    mainActivity.testMode = flag

                    mainActivity.environmentService.checkIfTestMode(mainActivity.testMode)
                    mainActivity.resetState()
                    mainActivity.cacheManager.clear()
                    mainActivity.environmentService.setTestMode(flag)
                    mainActivity.applyConfig(
                            mainActivity.configService.getConfig(
                                    flag, mainActivity.shouldRefreshConfig()
                            ) as AppConfig
                    )

                    mainActivity.syncManager.syncData(true)
                    mainActivity.viewModelStore.clear()
                    // Only onModeChanged is moved to the main dispatcher; the reload above runs on
                    // the caller's dispatcher.
                    withContext(Dispatchers.Main) {
                        mainActivity.onModeChanged(flag)
                    }
                } catch (e: Exception) {
                    // Exceptions are recorded in Crashlytics; the log line is written only in
                    // debug builds that allow data logging.
                    if (MainApplication.isDebugBuild() && DataManager(MainApplication.appContext()).shouldLogData()) {
                        Log.e("MainActivity", "Exception caught attempting to get config in flipMode()")
                    }
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.recordException(e);
                } finally {
                    // This runs on success and on failure, so the loading indicator is always
                    // hidden.
                    mainActivity.hideLoading()
                }
                Unit
            }

            else -> {
                // With flag false nothing is done and Unit is returned.
                if (flag) {
                    val mapFragment = receiver as MapFragment
                    val screenCoordinate =
                            (argument as SingleTapConfirmedEvent).screenCoordinate
                    mapFragment.identifyFeatureAt(screenCoordinate)
                    Unit
                } else Unit
            }
        }
    }
}
