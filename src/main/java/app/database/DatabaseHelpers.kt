package app.database

import com.talderix.dravivio.MainApplication

/**
 * Reaches the running application from code that has no context of its own (services, models,
 * workers). The callers know it under several names; all of them read MainApplication.instance.
 */
object DatabaseHelpers {
    /** True once MainApplication.onCreate has run. */
    @JvmStatic
    fun isAppInitialized(): Boolean = MainApplication.isCreated()

    @JvmStatic
    fun isInitialized(): Boolean = isAppInitialized()

    @JvmStatic
    fun hasApplication(): Boolean = isAppInitialized()

    @JvmStatic
    fun isAvailable(): Boolean = isAppInitialized()

    /** The running application; throws when it has not started, so check isAppInitialized first. */
    @JvmStatic
    fun getInstance(): MainApplication =
        MainApplication.getInstance()

    @JvmStatic
    fun getApplication(): MainApplication = getInstance()

    @JvmStatic
    fun appContext(): MainApplication = getInstance()

    @JvmStatic
    val db: MainApplication
        get() = getInstance()
}
