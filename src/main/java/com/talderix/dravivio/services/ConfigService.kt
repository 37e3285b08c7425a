/*
 * Loads the app configuration by trying an encrypted copy fetched from a remote URL first, then
 * the online copy DataManager holds, and finally a JSON file bundled in the assets. The request
 * body is an encrypted path built from the config name, Test or Prod mode and a version-based file
 * name. The response is decrypted before Gson parses it. The four lateinit collaborators must be
 * assigned before getConfig runs.
 */
package com.talderix.dravivio.services

import android.content.Context
import android.util.Log
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.AppConfig
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.ObleTroData
import com.talderix.dravivio.models.ConfigFileRequest
import com.talderix.dravivio.utilities.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.util.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class ConfigService (context: Context): BaseService(context) {
    companion object {
        private const val tag: String = "ConfigService"
        /**
         * Reads the whole asset as UTF-8 and parses it into T with the shared Gson; a missing file
         * or bad JSON is logged and gives null instead of throwing.
         */
        private inline fun <reified T : Any> getObjectFromAssets(context: Context, fileName: String): T? {
            val gson = RetrofitApiClient.gson
            return try {
                val inputStream = context.assets.open(fileName)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                val json = String(buffer, Charsets.UTF_8)
                gson.fromJson<T>(json, T::class.java)
            } catch (ex: Exception) {
                logError(ex.toString(), ex)
                null
            }
        }

        /**
         * Never returns null: when the asset named by pw_app_config_file_name cannot be read or
         * parsed, a default AppConfig() is returned.
         */
        fun getLocalConfigString(context: Context): AppConfig {
            val fileName = context.getString(R.string.pw_app_config_file_name)
            val objectFromAssets: AppConfig? = getObjectFromAssets(context, fileName)
            logInfo("getLocalConfigString is ${if (objectFromAssets != null) "located" else "not found"}")
            return objectFromAssets ?: AppConfig()
        }

        // Logs only when the application context is available and data logging is enabled
        private fun logInfo(message: String) {
            if (MainApplication.isInitialized() && DataManager(MainApplication.appContext).shouldLogData()) {
                Log.i(tag, message)
            }
        }

        /**
         * Unlike the local log, the exception always goes to Crashlytics, even when data logging
         * is off.
         */
        private fun logError(message: String, ex: Exception) {
            if (MainApplication.isInitialized() && DataManager(MainApplication.appContext).shouldLogData()) {
                Log.e(tag, message)
            }
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var apiService: RetrofitApiClient
    lateinit var dataManager: DataManager
    lateinit var encryptionService: CryptoService
    lateinit var realmManager: RealmManager

    /**
     * Builds ConfigFilesNative/<config name>/<Test|Prod>/<json file name> and encrypts it; a null
     * from encryptCid becomes an empty string.
     */
    private fun getConfigFilePath(isTestConfig: Boolean): String {
        val configName = context.getString(R.string.pw_config_name)
        val testModeString = getTestModeString(isTestConfig)
        val jsonFileName = getJsonFileName(isTestConfig)
        val directoryName = "ConfigFilesNative/$configName/$testModeString/$jsonFileName"
        return encryptionService.encryptCid(directoryName) ?: ""
    }

    private fun getJsonFileName(isTestConfig: Boolean): String {
        return try {
            // A first version segment of "0" drops the patch part from the name; otherwise all
            // three are used, e.g. a.b.c in test mode gives <config name>_a_b_c_Test.json. Any
            // exception yields an empty name.
            val version = "2026.249.0".split(".").toMutableList()
            if (version.first() == "0") {
                "${context.getString(R.string.pw_config_name)}_${version[0]}_${version[1]}_${getTestModeString(isTestConfig)}.json"
            } else {
                "${context.getString(R.string.pw_config_name)}_${version[0]}_${version[1]}_${version[2]}_${getTestModeString(isTestConfig)}.json"
            }
        } catch (ex: Exception) {
            val message = "Exception Caught on ${::getJsonFileName.name}(): ${ex.message}"
            logError(message, ex)
            ""
        }
    }

    private fun getTestModeString(isTestConfig: Boolean): String {
        return if (isTestConfig) "Test" else "Prod"
    }

    // The bird trails read from the app's assets (birdTrails.json) on each read; null when absent.
    val obleTroData: ObleTroData?
        get() {
        return getObjectFromAssets<ObleTroData>(
            context, "birdTrails.json"
        )
    }

    /** The app's current configuration (the one ConfigHolder keeps), null before it is loaded. */
    val config: Config?
        get() = ConfigHolder.globalConfig

    /**
     * Runs on Dispatchers.IO. A successful online fetch is saved to Realm and returned. Otherwise
     * the held online config is returned, unsaved, only when the version matches and it is
     * non-empty. Every other outcome, including an exception in these steps, returns the bundled
     * config after saving it.
     */
    suspend fun getConfig(isTestConfig: Boolean = false, attemptOnlineRequest: Boolean = true): AppConfig? {
        return withContext(Dispatchers.IO) {
            try {
                // Online config first, then the previously fetched online config of the same version,
                // otherwise the bundled local config
                if (attemptOnlineRequest) {
                    val globalUrl = dataManager.remoteAppKeys?.globals?.fetchConfigUrl
                    if (globalUrl != null) {
                        val config = getConfig(globalUrl, isTestConfig)
                        if (config != null) {

                            realmManager.save(config)
                            // The update flag is computed before previousVersionNumber is
                            // overwritten with the current version string, so these two lines must
                            // stay in this order.
                            dataManager.hasUpdateOccurredLastLaunch = !UpdateService.isSameAsPreviousVersion(dataManager)
                            dataManager.previousVersionNumber = "2026.249.0"
                            CommonUtils.logAnalyticsEvent("system_config_loaded", Pair("success", "success"))
                            return@withContext config
                        }
                    }
                }

                logInfo("getConfig online failed")
                if(UpdateService.isSameAsPreviousVersion(dataManager) && !dataManager.configFromOnline.isEmpty(dataManager)) {
                    logInfo("getConfig from previous Online")
                    return@withContext dataManager.configFromOnline
                }

            } catch (ex: Exception){
                logError("Exception caught on getConfig: ${ex.message}", ex)
            }
            return@withContext getLocalConfigString(context).also {
                realmManager.save(it)
            }
        }
    }

    /**
     * Returns null on a non-successful response, when no interface can be created, or on any
     * logged exception.
     */
    private suspend fun getConfig(endpoint: String, isTestConfig: Boolean): AppConfig?{
        try {
            val url = URL(endpoint)
            val request = ConfigFileRequest(getConfigFilePath(isTestConfig))
            val baseUrl = endpoint.removeSuffix(url.path)
            val apiInterface: ConfigApi = apiService.createConfigInterface(baseUrl) ?: return null

            val response = apiInterface.getConfig(url.path, request)

            if(response.isSuccessful){
                // The body text is decrypted with decryptCid, then parsed into AppConfig.
                val configData = response.body()?.string()
                val decryptedData = configData?.let { encryptionService.decryptCid(it) }
                logInfo("getConfig from online successful")
                return CommonUtils.getGson().fromJson(decryptedData, AppConfig::class.java)
            }
        } catch (ex: Exception){
            val message = "Exception caught on getConfig: ${ex.message}"
            logError(message, ex)
        }
        return null
    }
}
