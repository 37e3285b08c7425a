package app.form

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.location.search.LocationSearchFragment
import app.sunlight.SolarLunarPageFragment
import app.sunlight.refreshLocationCoroutine
import app.ui2.BiometricCallback
import app.ui2.HomeFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.views.VehicleRegistrationQuestionView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sollevik.KeyDateSetupFragment

/**
 * The answer button of a dialog; kind says which dialog and target is the screen or view that
 * asked:
 *  - 2 "No Thanks" of the key-date opt-in (KeyDateSetupFragment): notification preference 0.
 *  - 4 "Cancel": only closes the dialog.
 *  - 5 "Yes" to auto-login (HomeFragment): the biometric prompt for the primary customer; a
 *    passed prompt saves it (BiometricCallback kind 0).
 *  - 6 "Use Current Location" of the location search (LocationSearchFragment) and 7 of the
 *    sun/moon page (SolarLunarPageFragment): the set location is dropped, the device location
 *    taken and the page reloaded for it.
 *  - 10 "Yes" to keeping the vehicle on the profile (VehicleRegistrationQuestionView): the
 *    vehicle shown is marked to be saved and handed on again.
 */
class NegativeClickListener(private val kind: Int, private val target: Any? = null) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            2 -> (target as KeyDateSetupFragment).getPreferenceManager().setKeyDateNotificationPreference(0)
            5 -> {
                val fragment = target as HomeFragment
                fragment.dataManager.customers.customerList.find { it.isPrimaryUser }?.let { customer ->
                    fragment.biometricService.setPrimaryUser(customer, BiometricCallback(fragment, 0), fragment) {}
                }
            }
            6 -> {
                val fragment = target as LocationSearchFragment
                fragment.preferences().setManualSetLocation(null)
                fragment.viewModel.location = (fragment.activity as MainActivity).getCurrentLocation(4)
                fragment.lifecycleScope.launch(Dispatchers.Default) {
                    LocationSearchFragment.loadNearestCity(fragment)
                }
            }
            7 -> {
                val fragment = target as SolarLunarPageFragment
                fragment.dataManager.setManualSetLocation(null)
                fragment.viewModel.location = (fragment.activity as MainActivity).getCurrentLocation(4)
                fragment.lifecycleScope.launch {
                    fragment.refreshLocationCoroutine(1)
                }
            }
            10 -> {
                val view = target as VehicleRegistrationQuestionView
                view.vehicleLiveData.value?.let { vehicle ->
                    vehicle.save = true
                    view.vehicleLiveData.value = vehicle
                }
            }
            else -> dialog.dismiss()
        }
    }
}
