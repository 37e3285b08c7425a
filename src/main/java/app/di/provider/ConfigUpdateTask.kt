package app.di.provider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.RemoteAppKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs once Remote Config has been fetched (or holds only the in-app defaults): its "Globals" and
 * "Android" values become the stored RemoteAppKeys, then the activity loads them. Kind 0 (start-up)
 * goes on to sync the data and finish the config request; any other kind only reloads the keys.
 */
class ConfigUpdateTask(
    val activity: MainActivity,
    val model: FirebaseRemoteConfig,
    val completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val keys = withContext(Dispatchers.IO) { storeRemoteKeys(activity.dataManager.realmManager, model) }
        if (keys == null) return
        when (kind) {
            0 -> activity.runDataSyncFinish(model)
            else -> activity.runDataSync(model)
        }
    }

    companion object {
        /** The Remote Config parameters that hold the keys, as JSON objects. */
        const val GLOBALS = "Globals"
        const val ANDROID = "Android"

        /**
         * Reads the key parameters from [remoteConfig] and keeps them in Realm, where DataManager
         * reads them. Null when the values do not parse.
         */
        @JvmStatic
        suspend fun storeRemoteKeys(realmManager: com.talderix.dravivio.services.RealmManager, remoteConfig: FirebaseRemoteConfig): RemoteAppKeys? {
            val globals = remoteConfig.getString(GLOBALS).ifBlank { "{}" }
            val android = remoteConfig.getString(ANDROID).ifBlank { "{}" }
            val keys = RemoteAppKeys.fromJson("{\"$GLOBALS\":$globals,\"$ANDROID\":$android}") ?: return null
            realmManager.save(keys)
            return keys
        }
    }
}
