/*
 * Clears the shared flag on dismissal, so AutoHideDateChangeListener stops selecting and
 * dismissing.
 */
package com.talderix.dravivio.utilities

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class DatePickerDismissListener(
    private val flag: Ref.BooleanRef
): DialogInterface.OnDismissListener
{
    override fun onDismiss(dialog: DialogInterface?) {
        flag.element = false
    }
}
