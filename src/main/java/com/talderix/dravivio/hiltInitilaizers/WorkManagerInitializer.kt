package com.talderix.dravivio.hiltInitilaizers

import android.content.Context
import androidx.startup.Initializer
import androidx.work.WorkManager

/**
 * Startup initializer that provides the `WorkManager` work manager instance.
 */
class WorkManagerInitializer : Initializer<WorkManager> {
    override fun create(context: Context) = WorkManager.getInstance(context)

    /**
     * Empty list, so no other initializer has to run before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()
}
