/*
 * Handles both buttons of UpdatesFragment. Action 0 opens the app's store page. Any other value
 * logs dismissal events and switches the activity to its home fragment.
 */
package app.ui2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.utilities.CommonUtils

class UpdateClickListener(val fragment: UpdatesFragment, val action: Int): View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      0 -> {
        CommonUtils.logAnalyticsEvent("user_selects_update")
        try {
          // Tries the market scheme first. If no app can handle it, the code falls back to the web
          // store page. Both links use the fragment context's package name.
          fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + (fragment.context?.packageName))))
        } catch (anfe: ActivityNotFoundException) {
          fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + (fragment.context?.packageName))))
        }
      }
      else -> {
        CommonUtils.logAnalyticsEvent("user_selected_continue_restricted")
        CommonUtils.logAnalyticsEvent("user_dismiss_update")
        (fragment.activity as MainActivity).changeFragment((fragment.activity as MainActivity).homeFragment, null, true)
      }
    }
  }
}
