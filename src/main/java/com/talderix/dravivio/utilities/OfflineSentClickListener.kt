package com.talderix.dravivio.utilities

import android.content.DialogInterface
import com.talderix.dravivio.MainActivity

/**
 * OK on the "sent while offline" dialog: closes the app when it was closing ([appClosing]),
 * else returns to the home page.
 */
class OfflineSentClickListener(val activity: MainActivity, val appClosing: Boolean) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        if (appClosing) activity.finish() else activity.changeFragment(activity.homeFragment, null, true)
    }
}
