package app.ui2

import android.widget.CompoundButton

// [kind] 0 toggles full logging, any other value toggles the HR timeout.
class LoggingToggleListener(
    @JvmField val owner: TestToolsFragment,
    @JvmField val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            // The checked state is written on every change; only kind 0 controls full logging.
            0 -> owner.dataManager.fullLogging = isChecked
            else -> owner.dataManager.hRTimeout = isChecked
        }
    }
}
