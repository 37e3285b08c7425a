/*
 * Builds a script URL from the session's config and requests it over HTTP, and identifies a map
 * feature via locateFeature, passing any screen position found to the fragment's event.
 */
package app.maps

import app.map2.MapFragment
import app.offline.map.OfflineMapHelper
import app.tasks.Logger
import java.util.Locale
import kotlinx.coroutines.coroutineScope

class TagSessionLambda {
    suspend fun registerTagSession(
        session: TagDispatcher,
        delay: Long
    ) {
        val context = session.context
        // Locale.ROOT keeps the formatting of delay independent of the device locale.
        val url = context.config.let { config ->
            String.format(
                Locale.ROOT,
                "https://tags.tiqcdn.com/utag/tiqapp/utag.v.js?a=%s/%s/%s&cb=%s",
                config.accountName,
                config.profileName,
                delay,
                delay
            )
        }
        Logger.debug("Tealium-TagManagementDispatcher-1.2.1", "Registering new Tag Management session - $url")
        val httpClient = context.httpClient
        // The function returns only once this block finishes.
        coroutineScope {
            httpClient.get(url)
        }
    }

    suspend fun MapFragment.identifyFeatureAt(
        delay: Long
    ) {
        val model = model
        val screenXY = OfflineMapHelper.identify(
            map = model.mapContainer.mapView.map,
            layerName = model.settings.layerName
        ) {
            model.locateFeature(delay)
        }
        // When identify returns null, no event is sent.
        if (screenXY != null) {
            event(screenXY)
        }
    }
}
