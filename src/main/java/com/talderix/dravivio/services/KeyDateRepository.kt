/*
 * Fetches key-date lists for one or more categories from the address in the online configuration.
 * Each call splits the address at ".gov/" into a base URL and an endpoint. A category request runs
 * in its own IO coroutine, where any exception is reported to Crashlytics and becomes null. The
 * list version awaits each category in turn and concatenates the results.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.KeyDateResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class KeyDateRepository() {
    @Inject
    lateinit var apiService : RetrofitApiClient
    @Inject
    lateinit var dataManager: DataManager

    fun getConfig(): Config? {
        return dataManager.configFromOnline.config
    }

    /**
     * Read on each use, so the back end's configuration replaces the bundled one's address.
     */
    private val url: String? get() = run {
        this.getConfig()?.urls?.keyDateUrl
    }

    fun getSolleVikOfCategoryAsync(category: Int, isResident: Boolean): Deferred<List<KeyDateResponse>?> {
        return CoroutineScope(Dispatchers.IO).async {
            try {
                // "a.gov/b/c" splits into "a.gov/" and "b/c". An address without ".gov/" makes
                // get(1) throw, and the catch turns that into null.
                val splittedLinks = url?.split(".gov/")
                val baseUrl = splittedLinks?.get(0) + ".gov/"
                val endpoint = splittedLinks?.get(1)
                apiService.createSDInterface(baseUrl)?.getSolleVik(endpoint, category, isResident)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }
    suspend fun getSolleVik(categories: List<Int>, isResident: Boolean): List<KeyDateResponse> {
        return withContext(Dispatchers.IO) {
            val dateList = mutableListOf<KeyDateResponse>()

            for (category in categories) {
                // Awaiting right after launching means the categories are fetched one after
                // another, and results keep the order of categories.
                val deferred = getSolleVikOfCategoryAsync(category, isResident)
                // now await
                val result = deferred.await()
                // A category that failed or returned null adds nothing, so the result can be empty
                // but is never null.
                result?.let { dateList.addAll(it) }
            }

            return@withContext dateList
        }
    }

    }
