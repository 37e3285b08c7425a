package com.talderix.dravivio.utilities

import com.talderix.dravivio.MainActivity
import app.webview.UtilityHelper

/**
 * Opens [message] (a page address) as a web page after asking for a review; [enabled] is passed
 * on negated as the page's perform-redirect flag.
 */
internal fun showMessageCoroutine(activity: MainActivity, enabled: Boolean, message: String) {
    // The review request happens before the fragment is shown.
    activity.requestReviewIfNeeded()
    // The message fills two arguments and enabled is passed negated. Changing either changes
    // what the shown fragment receives.
    activity.showFragment(UtilityHelper.newInstance(message, null, null, false, message, !enabled, 78), null)
}
