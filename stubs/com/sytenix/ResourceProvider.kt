// Stand-in for the mapping SDK's ResourceProvider: where the core finds files it needs (the app's
// files folder).
package com.sytenix

public object ResourceProvider {
    internal fun getCoreResourceProvider(): java.io.File? = ArcGISEnvironment.applicationContext?.filesDir
}
