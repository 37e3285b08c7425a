package com.talderix.dravivio.hiltInitilaizers

import Y0.r_2
import android.content.Context
import androidx.startup.Initializer

/**
 * Startup initializer that provides the `r_2` work manager instance.
 */
object WorkManagerInitializer : Initializer<r_2> {
    override fun create(context: Context) = r_2.b(context)

    /**
     * Empty list, so no other initializer has to run before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()
}
