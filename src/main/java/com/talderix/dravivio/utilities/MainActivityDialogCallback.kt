/*
 * Dialog button callback in the form of a Kotlin function: kind 0 opens homeFragment, kind 1
 * triggers back navigation, and any other kind calls openPlayStore. The dialog and which arguments
 * are ignored.
 */
package com.talderix.dravivio.utilities

import android.content.DialogInterface
import com.talderix.dravivio.MainActivity

class MainActivityDialogCallback(
    private val kind: Int, private val activity: MainActivity
):
    Function2<DialogInterface, Int, Unit>
{
    override fun invoke(dialog: DialogInterface, which: Int) {
        when(kind)
        {
            0-> {
                activity.changeFragment(activity.homeFragment, null, true)
            }

            1-> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else->{
                activity.openPlayStore()
            }
        }
    }
}
