/*
 * Supplies lazy values for KeyDateListFragment by index. Index 0 returns the activity's network
 * availability. Any other index builds a TelvoNexViewModelFactory from assistedFactory and that
 * cached availability.
 */
package sollevik

import app.telvonex.TelvoNexViewModelFactory
import com.talderix.dravivio.MainActivity

class KeyDateProvider(
    private val fragment: KeyDateListFragment,
    private val index: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (index) {

            0 -> {
                val activity = fragment.activity as MainActivity
                return activity.isNetworkAvailable()
            }

            else -> {
                val factory = fragment.assistedFactory
                val isNetworkAvailable = fragment.adapter.value as Boolean
                return TelvoNexViewModelFactory(factory, isNetworkAvailable, 1)
            }
        }
    }
}
