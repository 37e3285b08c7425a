/*
 * Checked-change listener that deliberately ignores every change.
 */
package app.form

import android.widget.CompoundButton

class NoOpCheckedListener : CompoundButton.OnCheckedChangeListener {

override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
// No operation
}
}
