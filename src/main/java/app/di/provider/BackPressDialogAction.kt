/*
 * Dialog button listener that forwards a back press to the activity's dispatcher when
 * backOnDismiss is true; the button index is ignored.
 */
package app.di.provider

import android.content.DialogInterface

import com.talderix.dravivio.MainActivity

import kotlin.Unit

class BackPressDialogAction(
    @JvmField val activity: MainActivity,
    @JvmField val backOnDismiss: Boolean
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        if (backOnDismiss) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
