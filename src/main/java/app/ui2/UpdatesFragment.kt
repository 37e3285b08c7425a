/*
 * Shows an update prompt whose text and buttons depend on the priority passed in the arguments and
 * on whether the active network is cellular. Medium, MediumHigh, or restricted access allowed on a
 * cellular network select the restricted message, record restricted access in dataManager, and
 * show the continue button. Any other case hides the toolbar, shows the forced message, and hides
 * the secondary button.
 */
package app.ui2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.ConfigBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.UpdatePriority

class UpdatesFragment : ServicedFragment() {

  var updateType: UpdatePriority? = null
  val priority: UpdatePriority? get() = updateType
  private var binding: ConfigBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // "mode" is read as an enum ordinal, and a value outside the entries range throws. Without
      // arguments, updateType stays null and the restricted branch is chosen only through
      // hasRestrictedAccess.
      updateType = UpdatePriority.entries[it.getInt("mode")]
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_message_page, container, false) as ConfigBinding?
    binding?.config = config
    (activity as MainActivity).setCustomBallTabVisible(false)

    // Whether the active network uses one of the listed transports
    val connManager = (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
      val caps =  it.activeNetwork?.let { network -> it.getNetworkCapabilities(network) }
      // Only cellular is listed, so this is true just for a cellular active network; with no
      // active network, caps is null and the result is false.
      listOf(NetworkCapabilities.TRANSPORT_CELLULAR).any { caps?.hasTransport(it) == true }
    } ?: false

    // Both the config flag and a cellular network are required; a missing config yields false.
    val hasRestrictedAccess = config?.generalSettings?.updates?.allowRestrictedAccessOnNetwork == true && connManager

    binding?.titleText?.let { titleText ->
      titleText.text = when {
        (updateType == UpdatePriority.MediumHigh || updateType == UpdatePriority.Medium) || hasRestrictedAccess -> {
          dataManager.setIsRestrictedAccess(true)
          config?.generalSettings?.updates?.labels?.restrictedMessage
        }
        else -> {
          (activity as MainActivity).setToolbarVisible(false)
          dataManager.setIsRestrictedAccess(false)
          config?.generalSettings?.updates?.labels?.forcedMessage
        }
      }
    }

    binding?.primaryButton?.setOnClickListener(UpdateClickListener(this, 0))
    // This repeats the title's condition, so the continue button appears whenever the restricted
    // message is chosen.
    binding?.secondaryButton?.visibility =
        if (updateType == UpdatePriority.MediumHigh
            || updateType == UpdatePriority.Medium
            || hasRestrictedAccess
        ) View.VISIBLE else View.GONE
    binding?.secondaryButton?.setOnClickListener(UpdateClickListener(this, 1))
    return binding?.root
  }
}
