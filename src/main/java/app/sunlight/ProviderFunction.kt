/*
 * Supplies, by type, a ViewModelFactory built from the fragment's assisted factory and geocoder,
 * or the host activity cast to MainActivity.
 */
package app.sunlight

import app.factories.ViewModelFactory
import com.talderix.dravivio.MainActivity

class ProviderFunction(
    val fragment: SolarLunarPageFragment,
    val type: Int // 0: view model factory, otherwise: main activity
) : () -> Any? {
    
    override fun invoke(): Any? {
        return when (type) {
            0 -> ViewModelFactory(3, fragment.assistedFactory, fragment.geocoder)
            else -> fragment.activity as MainActivity
        }
    }
}
