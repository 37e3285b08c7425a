package app.map2

import com.sytenix.ArcGISEnvironment
import com.talderix.dravivio.models.GlobalKeys
import com.talderix.dravivio.models.RemoteAppKeys
import app.ui2.loadBasemaps
import app.offline.map.TokenAuthChallengeHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspend blocks of the map screen: authentication and map load, the basemap gallery's load
 * on the IO dispatcher, and hiding the popup sheet.
 */
internal class MapSetupCoroutine(
    private val switchCase: Int,
    private val owner: MapFragment
) {
    /**
     * switchCase picks the block: 0 sets up authentication and loads the map, 1 loads the
     * basemap gallery, and any other value hides the popup sheet.
     */
    suspend fun run(scope: CoroutineScope) {
        when (switchCase) {
            0 -> {
                // Set up ArcGIS authentication with the configured credentials
                val user = owner.dataManager.primaryUser
                if (user != null) {
                    val appConfig = owner.dataManager
                    val remoteAppKeys: RemoteAppKeys? = appConfig.remoteAppKeys
                    val globals: GlobalKeys? = remoteAppKeys?.globals
                    val username = globals?.arcGisUser
                    val password = globals?.arcGisPassword
                    // The challenge handler is replaced only when there is a user and both
                    // credentials are present. Otherwise the handler already installed stays in
                    // place.
                    if (username != null && password != null) {
                        ArcGISEnvironment.authenticationManager.arcGISAuthenticationChallengeHandler =
                            TokenAuthChallengeHandler(username, password)
                    }
                }

                // The handler is installed before either load starts, so challenges raised while
                // loading can use these credentials.
                if (owner.offlineMapPath == "") {
                    owner.loadMap()
                } else {
                    owner.downloadOfflineMap()
                }
            }
            1 -> {
                // run suspends until the basemaps are loaded on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    loadBasemaps(owner.viewModel)
                }
            }
            else -> {
                // Hide the popup sheet after a short delay.
                delay(100)
                owner.viewModel.popUpBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }
}
