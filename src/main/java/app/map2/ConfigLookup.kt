/*
 * Acts as a no-argument function whose result is chosen by kind: 0 gives the environment label, 1
 * builds an OfflineMapHelper, and any other kind gives the waypoints item id.
 */
package app.map2

import app.offline.map.OfflineMapHelper

class ConfigLookup(
    val owner: MapFragment,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return environmentName()
            }
            1 -> {
                return createServiceHolder()
            }
            else -> {
                return waypointsItemId()
            }
        }
    }

    private fun environmentName(): String {
        return if (owner.dataManager.isTestMode()) "Test" else "Prod"
    }

    private fun createServiceHolder(): OfflineMapHelper {
        // Throws NullPointerException if owner.cacheHelper is still null.
        return owner.cacheHelper!!.create(owner.binding, owner)
    }

    private fun waypointsItemId(): String? {
        return owner.config?.draviVioGISMapSettings?.waypointsFeature?.itemId
    }
}
