package app.di.provider

import app.map2.MapFragment
import app.offline.map.OfflineMapHelper
import app.ui.binding.MapScreenBinding

/**
 * Keeps a reference to the ProviderInit that created it; the map screen's factory of its offline
 * map helper.
 */
class ServiceHolderG(@JvmField val owner: ProviderInit) {
    fun create(binding: MapScreenBinding, fragment: MapFragment): OfflineMapHelper = OfflineMapHelper(binding, fragment)
}
