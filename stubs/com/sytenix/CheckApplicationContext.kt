// Stand-in for the mapping SDK's check that the app set ArcGISEnvironment.applicationContext.
package com.sytenix

import android.content.Context

/** The application context; throws if the app has not set it. */
internal fun ArcGISEnvironment.checkApplicationContext(): Context =
    applicationContext ?: throw IllegalStateException("ArcGISEnvironment.applicationContext must be set")
