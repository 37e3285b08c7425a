// Stand-in for Tealium's tracker configuration (Tealium's analytics SDK, which no registry serves).
package tasks

import android.app.Application
import maps.MapFeature

class TealiumConfig(
    val application: Application,
    val accountName: String,
    val profileName: String,
    val environment: CoroutineLambda,
    val features: Set<MapFeature>
) {
    var dataSource: String = ""
}
