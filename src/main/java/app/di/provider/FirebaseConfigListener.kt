/*
 * Reacts to a finished Firebase Remote Config fetch-style task. When the task succeeded, it may
 * log the Boolean result and then launches a ConfigUpdateTask on the activity's lifecycle scope,
 * passing a mode taken from kind. A failed task is ignored: nothing is logged and nothing is
 * launched.
 */
package app.di.provider

import android.util.Log
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.services.DataManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class FirebaseConfigListener(
    val activity: MainActivity,
    val model: FirebaseRemoteConfig,
    val kind: Int
) : OnCompleteListener<Boolean> {
    override fun onComplete(completedTask: Task<Boolean>) {
        // Kind 0 passes mode 0 to ConfigUpdateTask; every other kind, negatives included, passes
        // 1, and otherwise both branches do the same work.
        when (kind) {
            0 -> {
                if (completedTask.isSuccessful) {
                    val updated = completedTask.result
                    val tag = activity.TAG
                    val message = "Firebase config params updated: $updated"
                    val app = MainApplication.instance
                    // Logs only when the application instance is ready and DataManager allows it;
                    // the update task below is launched either way.
                    if (MainApplication.isInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                        Log.d(tag, message)
                    }
                    // Launched in the activity's lifecycleScope, so the task is cancelled if the
                    // activity is destroyed.
                    activity.lifecycleScope.launch(block = ConfigUpdateTask(activity, model, null, 0))
                }
            }
            else -> {
                if (completedTask.isSuccessful) {
                    val updated = completedTask.result
                    val tag = activity.TAG
                    val message = "Firebase config params updated: $updated"
                    val app = MainApplication.instance
                    if (MainApplication.isInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                        Log.d(tag, message)
                    }
                    activity.lifecycleScope.launch(block = ConfigUpdateTask(activity, model, null, 1))
                }
            }
        }
    }
}
