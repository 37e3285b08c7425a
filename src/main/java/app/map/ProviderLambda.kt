/*
 * Builds or returns one object picked by index. Indexes 0, 2, 5, 7, 9, 11 and 13 return source
 * cast to a fragment type, 4 wraps source in a RemoteConfigStore, and every other index calls a
 * nested ProviderLambda held as source and casts its result to ViewModelStoreOwner.
 */
package app.map

import androidx.lifecycle.ViewModelStoreOwner
import app.events.search.CheckInFragment
import app.flow.DataSource
import app.map2.MapFragment
import app.offline.OfflineListFragment
import app.maps.portal.OfflineMapsFragment
import app.remoteconfig.RemoteConfigStore
import app.webview.WebPageFragment
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment

class ProviderLambda(
    private val index: Int,
    private val source: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> source as MapPinFragment
            // Example: ProviderLambda(1, ProviderLambda(0, fragment)) yields that MapPinFragment
            // as a ViewModelStoreOwner; a wrong source type throws ClassCastException.
            1 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            2 -> source as WebPageFragment
            3 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            4 -> RemoteConfigStore(source as DataSource)
            5 -> source as CheckInFragment
            6 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            7 -> source as OfflineListFragment
            8 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            9 -> source as OfflineMapsFragment
            10 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            11 -> source as MapFragment
            12 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            13 -> source as PopUpFragment
            else -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
        }
    }
}
