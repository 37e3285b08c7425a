/*
 * Extension functions for the startup steps of the main activity and the location picker, each
 * taking a force flag. Step 1 applies the launch state, may disable home-up, and launches step 0
 * (data sync and LiveData observers) without waiting for it. It then clears the pending
 * home-restore and update-check flags. Step 2 loads the config and runs the post-load work before
 * deep-link handling. Step 3 positions the map camera and attaches the location view.
 */
package app.di.provider

import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.UpdatePriority
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.modules.forms.DragLocationActivity
import com.talderix.dravivio.modules.forms.attach
import com.talderix.dravivio.modules.forms.locationView
import com.talderix.dravivio.MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui2.UpdatesFragment

suspend fun MainActivity.runStartupCase0(forceFlag: Boolean) {
    // Sync is skipped when forced, but observers are attached in every case. Offline, the queued
    // sync waits for the network (its work's network constraint).
    if (!forceFlag) {
        dataSyncService.syncData()
    }

    observeLiveData()
}

suspend fun MainActivity.runStartupCase1(forceFlag: Boolean) {
    applyLaunchState(forceFlag)

    // Only an update screen of medium-high priority may still disable the home button
    if (getCurrentFragment() !is UpdatesFragment ||
        (getCurrentFragment() as? UpdatesFragment)?.priority == UpdatePriority.MediumHigh
    ) {
        if (!forceFlag) {
            setHomeUpEnabled(false)
        }
    }

    // Launched but not awaited, so the pending flags below are handled before the sync finishes.
    lifecycleScope.launch {
        runStartupCase0(forceFlag)
    }

    if (pendingRestoreHome) {
        afterConfigRequested()
        pendingRestoreHome = false
    }

    if (pendingUpdateCheck) {
        if (appConfig == null) {
            pendingUpdateCheck = true
        } else {
            pendingUpdateCheck = false
            lifecycleScope.launch(Dispatchers.Main) {
                runUpdateCheck()
            }
        }
    }
}

suspend fun MainActivity.runStartupCase2(forceFlag: Boolean) {
    val tag = TAG

    if (MainApplication.hasInstance() && DataManager(MainApplication.getInstance()).shouldLogData()) {
        Log.i(tag, "Before setConfig")
    }

    loadConfig(forceFlag, false)

    if (MainApplication.hasInstance() && DataManager(MainApplication.getInstance()).shouldLogData()) {
        Log.i(tag, "After setConfig")
    }

    afterConfigLoaded(forceFlag, false)
    handleDeepLink(null)
}

suspend fun DragLocationActivity.runStartupCase3(forceFlag: Boolean) {
    moveCameraWhenReady(forceFlag, forceFlag)

    binding.locationView.attach(this)
}
