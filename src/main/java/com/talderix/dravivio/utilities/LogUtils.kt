/*
 * Sends debug and error messages to Logcat, but only when two checks pass: the database helper
 * must report the app as initialized, and a DataManager built on the helper's instance must allow
 * logging. Until then, messages are dropped without notice. logDebug uses the caller's tag, while
 * logError always uses the same fixed tag.
 */
package com.talderix.dravivio.utilities

import android.util.Log
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.services.DataManager
import app.database.DatabaseHelpers

object LogUtils {
    @JvmStatic
    fun logDebug(tag: String?, message: String){
        val context: MainApplication = MainApplication.instance
        if (DatabaseHelpers.isAppInitialized()) {
            val dataManager = DataManager(DatabaseHelpers.getInstance())
            val logData = dataManager.shouldLogData()
            if (logData){
                Log.d(tag, message)
            }
        }
    }

    @JvmStatic
    fun logError(message: String){
        val context: MainApplication = MainApplication.instance
        if (DatabaseHelpers.isAppInitialized()) {
            val dataManager = DataManager(DatabaseHelpers.getInstance())
            val logData = dataManager.shouldLogData()
            if (logData){
                Log.e("FileUtils", message)
            }
        }
    }
}
