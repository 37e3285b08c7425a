package com.talderix.dravivio.utilities

/** Log tag of the analytics event logging in CommonUtils. */
object AnalyticsLogger {
    const val TAG = "AnalyticsLogger"
}
