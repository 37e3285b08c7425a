package testsupport

import app.di.provider.ConfigUpdateTask
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talderix.dravivio.services.RealmManager
import com.talderix.dravivio.services.RemoteConfigDefaults
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The Remote Config keys as the app stores them at start-up (MainActivity.fetchRemoteConfig, then
 * ConfigUpdateTask): Firebase Remote Config's in-app defaults, their back-end addresses moved to
 * [backendUrl] (the setting dravivio.backend.url), kept in Realm. Call clear() after the test.
 */
object RemoteKeys {
    fun store(context: Context, realmManager: RealmManager, backendUrl: String? = null) {
        backendUrl?.let { System.setProperty(RemoteConfigDefaults.BACKEND_SETTING, it) }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        runBlocking(Dispatchers.IO) {
            Tasks.await(remoteConfig.setDefaultsAsync(RemoteConfigDefaults.load(context)))
            ConfigUpdateTask.storeRemoteKeys(realmManager, remoteConfig)
        }
    }

    fun clear() {
        System.clearProperty(RemoteConfigDefaults.BACKEND_SETTING)
    }
}
