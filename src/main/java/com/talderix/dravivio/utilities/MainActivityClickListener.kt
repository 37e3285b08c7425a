package com.talderix.dravivio.utilities

import android.content.DialogInterface
import com.talderix.dravivio.MainActivity

/**
 * kind picks the action: 0 back, 1 home, 3 license page, anything else marks the side menu loaded
 * (kind 2, the progress pages, is kept in MainActivityClickListenerParts.kt: no app code builds it
 * and the members it calls exist nowhere).
 */
class MainActivityClickListener(private val kind: Int, private val activity: MainActivity):
    DialogInterface.OnClickListener
{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(kind) {
            0-> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1-> {
                activity.changeFragment(activity.homeFragment, null, true)
                dialog?.dismiss()
            }

            3-> {
                val generateLicensePage = activity.appConfig.pages
                    .find { it.pageClass == "DraviVioLicensePage" }

                // Without a DraviVioLicensePage entry the click does nothing.
                if (generateLicensePage != null)
                {
                    activity.changePage(
                        generateLicensePage)
                }
            }

            else->{
                activity.sideMenuAdapter.isLoaded = true
            }
        }
    }
}
