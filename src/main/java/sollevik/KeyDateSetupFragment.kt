/*
 * Lets the user choose which key date categories to follow, holding each choice in seven LiveData
 * flags of a StateViewModel. onCreateView seeds the flags from stored preferences and wires the
 * buttons and switches, and KeyDateToggleListener writes flag changes. onPause saves all flags,
 * then either prompts for notification opt-in or pushes the preferences to the notification
 * service.
 */
package sollevik

import android.app.AlertDialog
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.form.NegativeClickListener
import app.gardevik.DialogClickHandler
import app.sollevik.StateViewModel
import app.ui.binding.SettingsSwitchesBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.KeyDateSignup
import com.talderix.dravivio.utilities.CommonUtils

class KeyDateSetupFragment : BaseSetupFragment() {
    private lateinit var binding: SettingsSwitchesBinding
    internal lateinit var name: String

    private val viewModel: Lazy<StateViewModel> = viewModels()

    internal fun logSetupChanged(
        selectedGame: String?,
        toggleValue: Boolean
    ) {
        // Analytics are logged only while the fragment has a context. For example, toggling
        // Waterfowl on logs value Waterfowl with toggle true.
        if (getContext() != null) {
            CommonUtils.logAnalyticsEvent(
                "sollevik_setup_changed",
                Pair("value", selectedGame),
                Pair("toggle", toggleValue)
            )
        }
    }

    internal fun getViewModel(): StateViewModel {
        return viewModel.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_keydate_signup_page, container, false)

        val viewModel = getViewModel()
        val preferences = viewModel.dataManager.keyDatePreferences

        // Seeding every flag here makes each one non-null by onPause, whose !! reads depend on it.
        viewModel.flagOne.value = preferences.isResident
        viewModel.flagTwo.value = preferences.isBigGame
        viewModel.flagThree.value = preferences.isSmallGame
        viewModel.flagFour.value = preferences.isPaddlefish
        viewModel.flagFive.value = preferences.isParkReservationOpenings
        viewModel.flagSix.value = preferences.isWaterfowl
        viewModel.flagSeven.value = preferences.isFurbearer

        binding.settingsModel = getViewModel()

        binding.setLifecycleOwner(getViewLifecycleOwner())

        // Cancel and save share DelegateInitializer, told apart by index 0 and 1.
        binding.cancelButton.setOnClickListener(DelegateInitializer(this, 0))
        binding.saveButton.setOnClickListener(DelegateInitializer(this, 1))

        // Switch listeners use indices 0 to 5, which KeyDateToggleListener maps to flagTwo through
        // flagSeven. No switch here writes flagOne.
        binding.enableSwitch.setOnCheckedChangeListener(KeyDateToggleListener(this, 0))
        binding.pushSwitch.setOnCheckedChangeListener(KeyDateToggleListener(this, 1))
        binding.emailSwitch.setOnCheckedChangeListener(KeyDateToggleListener(this, 2))
        binding.smsSwitch.setOnCheckedChangeListener(KeyDateToggleListener(this, 3))
        binding.darkModeSwitch.setOnCheckedChangeListener(KeyDateToggleListener(this, 4))
        binding.notifySwitch.setOnCheckedChangeListener(KeyDateToggleListener(this, 5))

        val activity = activity as MainActivity
        activity.setCustomBallTabVisible(false)

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Preferences are rebuilt from the flags and saved on every pause.
        val preferences = KeyDateSignup()
        preferences.isResident = getViewModel().flagOne.value!!
        preferences.isBigGame = getViewModel().flagTwo.value!!
        preferences.isSmallGame = getViewModel().flagThree.value!!
        preferences.isPaddlefish = getViewModel().flagFour.value!!
        preferences.isParkReservationOpenings = getViewModel().flagFive.value!!
        preferences.isWaterfowl = getViewModel().flagSix.value!!
        preferences.isFurbearer = getViewModel().flagSeven.value!!

        getPreferenceManager().saveKeyDatePreferences(preferences)
        val notificationPreference = getPreferenceManager().keyDateNotificationPreference
        // user may be null. The opt-in dialog still receives it, but the attribute push below
        // requires it.
        val user = getPreferenceManager().primaryUser

        // -1 means the user has not yet been asked about key date notifications
        if (notificationPreference == -1) {
            // While the stored preference stays -1, each pause shows this opt-in dialog again, and
            // it cannot be dismissed without choosing a button.
            val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.PopupAlertTheme)
                .setMessage("Would you like to receive notifications for the selected Key Dates?")
                .setCancelable(false)
                .setTitle("Opt In")
                .setPositiveButton("Sure", DialogClickHandler(this, user, preferences, 2))
                .setNegativeButton("No Thanks", NegativeClickListener(2, this))

            val alertDialog = CommonUtils.createDialog(dialogBuilder)
            CommonUtils.showStyledAlert(alertDialog)
        } else if (notificationPreference == 1 && user != null) {
            getNotificationService().setUserAttributes(user, preferences, getPreferenceManager().isTestMode)
        }
    }
}
