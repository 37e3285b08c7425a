package app.location.search

import app.factories.ViewModelFactory
import com.talderix.dravivio.MainActivity

// Supplies the view model factory (kind 0) or the host activity (any other kind)
class DependencyProvider(val owner: LocationSearchFragment, val kind: Int) : Function0<Any> {
    /**
     * Any kind other than 0 needs the fragment attached to a MainActivity, otherwise the cast
     * throws.
     */
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> ViewModelFactory(2, owner.assistedFactory, owner.geocoder)
            else -> owner.activity as MainActivity
        }
    }
}
