/*
 * Decides whether an app update is pending and keeps the result. When a check is requested, it
 * fetches the current version through a Retrofit instance built for that call, compares it with a
 * fixed version string, then fetches update information from the configured URL. Along the way it
 * may clear the restricted-access flag in DataManager, and it saves what it gets to Realm. Without
 * a check it only returns the last saved record. Network and parse failures are logged when
 * logging is enabled, reported to Crashlytics, and turned into a null result.
 */
package com.talderix.dravivio.services

import android.content.Context
import android.util.Log
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.Level2
import com.talderix.dravivio.models.UpdateInformation
import com.talderix.dravivio.utilities.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * fetches and stores the app update information
 */
class UpdateService(context: Context) : BaseService(context) {
    /**
     * Set by injection; reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var apiService: RetrofitApiClient

    @Inject
    lateinit var realmManager : RealmManager

    /**
     * Used as the Log tag; it evaluates to "UpdateService".
     */
    val TAG: String = UpdateService::class.java.simpleName

    /**
     * get update information with dynamic url
     * @param isIgnoreDiffCheck - ignore the difference between version number
     */
    suspend fun getUpdateInfo(isIgnoreDiffCheck: Boolean): UpdateInformation? {
        // If not doing update check, just return previously saved info
        if (!isIgnoreDiffCheck) {
            // Returns the stored record, or null when nothing has been saved.
            return realmManager.getFirst(UpdateInformation::class)
        }

        // --- Fetch current version ---
        val currentVersionName: AppVersion = getCurrentVersion() ?: return null

        // Compare against this build's version to decide whether to check for updates
        if (currentVersionName <= AppVersion.fromString("2026.249.0")) {
            // At or below the fixed version, the flag is cleared and stored update info is deleted
            // through dataManager's own realmManager. A later call without a check then returns
            // null.
            dataManager.setIsRestrictedAccess(false)
            dataManager.realmManager.deleteAll(UpdateInformation::class)
            return null
        }

        // --- Fetch update information from API ---
        val updateInformation = getUpdateInformation(currentVersionName) ?: return null

        // --- Apply restriction logic ---
        when (updateInformation.priority) {
            // For example, Medium sets the flag to false, while any other priority keeps its
            // current value; this method never sets it to true.
            Level2.Low, Level2.LowMedium, Level2.Medium -> dataManager.setIsRestrictedAccess(false)
            else -> { /* leave unchanged */ }
        }

        // --- Persist to Realm ---
        realmManager.save(updateInformation)
        return updateInformation
    }


    /**
     * get info from online with dynamic url
     * @param currentVersionName
     */
    private suspend fun getUpdateInformation(currentVersionName: AppVersion): UpdateInformation? {
        // Every exception, whether from the network or from parsing, ends in a null return.
        try {
            // A null interface skips the request and returns null.
            val updatesApi = apiService.createUpdatesInterface()
            if (updatesApi != null) {

                // The URL comes from the global config and may be null, and the version is sent as
                // a string made by toString.
                val data = updatesApi.getUpdateInformation(
                    ConfigHolder.globalConfig?.urls?.getUpdateInformation,
                    currentVersionName.toString()
                )

                // A null response or a response with no updateInformation falls through to the
                // null return.
                data?.updateInformation?.let {
                    return it
                }
            }
        } catch (e: Exception) {
            val message = "Error on Getting Version Name : " + e.message
            // Logging happens only when the application is initialized and a freshly built
            // DataManager allows it; the Crashlytics report happens either way.
            if (MainApplication.isInitialized() && DataManager(MainApplication.appContext).shouldLogData()) {
                Log.e(TAG, message)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    /**
     * get current version of the application.
     * @return current application version
     */
    private suspend fun getCurrentVersion(): AppVersion? {
        try {
            // Formats the version_api string resource with the given package name argument.
            val apiUrl =
                context.getString(R.string.version_api, "com.example.app")
            // Each read of instance builds a new OkHttpClient and Retrofit.
            val versionApi = instance.create(VersionApi::class.java)
            val responseData = versionApi.getVersion(apiUrl)
            // A cause with a non-null status is logged and reported, but execution goes on and the
            // version is still returned, which may be null.
            if (responseData.cause != null) {
                val code: Int? = responseData.cause?.status?.toInt()
                if (code != null) {
                    val message = "Error on Getting Version Name : " + code + " : " + (responseData.cause?.message)
                    if (MainApplication.isInitialized() && DataManager(MainApplication.appContext).shouldLogData()) {
                        Log.e(TAG, message)
                    }
                    FirebaseCrashlytics.getInstance().recordException(Exception(responseData.cause?.message))
                }
            }

            return responseData.version
        } catch (e: Exception) {
            val message = "Error on Getting Version Name : " + e.message

            if (MainApplication.isInitialized() && DataManager(MainApplication.appContext).shouldLogData()) {
                Log.e(TAG, message)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    /**
     * returns instance to get data from dynamic url
     */
    private val instance: Retrofit
        get() {
            // Every request passes through getRequestWithLocalhostOverride before being sent.
            val httpClient = OkHttpClient.Builder().apply {
                addInterceptor(Interceptor { chain ->
                    val originalRequest = chain.request()
                    val newRequest = getRequestWithLocalhostOverride(originalRequest)
                    chain.proceed(newRequest)
                })
            }
            return Retrofit.Builder().apply {
                // Retrofit needs a base URL to build, but an absolute @Url replaces it, so
                // requests go to the URL passed in.
                baseUrl("http://localhost/")
                // Uses the app's shared Gson so version JSON parses the same way as elsewhere.
                addConverterFactory(GsonConverterFactory.create(CommonUtils.getGson()))
                client(httpClient.build())
            }.build()


        }

    /**
     * Returns the request unchanged.
     */
    private fun getRequestWithLocalhostOverride(request: Request): Request = request

    /**
     * Read once, on first access, so later changes to dataManager's online config are not seen
     * here.
     */
    private val config: Config? by lazy {
        dataManager.configFromOnline.config
    }

    companion object {
        /**
         * True only when the stored previous version equals the same fixed string checked in
         * getUpdateInfo; a null value gives false.
         */
        fun isSameAsPreviousVersion(dataManager: DataManager): Boolean {
            return dataManager.previousVersionNumber == "2026.249.0"
        }
    }

    /**
     * Used by getCurrentVersion through the instance built for each call.
     */
    interface VersionApi {
        @GET
        suspend fun getVersion(@Url url: String?): AppVersion2
    }


}
