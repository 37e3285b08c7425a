package app.ui.hardcards

import androidx.fragment.app.Fragment
import app.analytics.BrazeService
import app.di.provider.AppComponent
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.services.DataManager
import dagger.hilt.android.EntryPointAccessors

/**
 * Base of the hard-card pages: a Fragment with the app services they read - the analytics events
 * (Braze custom events), the stored customers (DataManager) and the current config - taken from
 * the application component while the fragment is attached.
 */
abstract class BaseCardFragment : Fragment() {
    private val component: AppComponent
        get() = EntryPointAccessors.fromApplication(requireContext(), AppComponent::class.java)

    fun analytics(): BrazeService = component.brazeServiceProvider.get()

    fun customerData(): DataManager = component.dataManagerProvider.get()

    fun config(): Config? = customerData().config
}
