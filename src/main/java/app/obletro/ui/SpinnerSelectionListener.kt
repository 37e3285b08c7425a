package app.obletro.ui

import android.view.View
import android.widget.AdapterView
import android.widget.CheckedTextView
import android.widget.TextView
import com.talderix.dravivio.views.MultiSelectSpinner

/**
 * kind picks the behaviour, and target must be of the type that kind casts to. (Kind 3, the login
 * type spinner of another version of CustomerLookupView, and kind 0, a bird list filter calling
 * members BirdTrialInfoActivity does not have, stand in SpinnerSelectionListenerParts.kt.)
 */
class SpinnerSelectionListener(@JvmField val kind: Int, @JvmField val target: Any?) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            else -> {
                val multiSelectSpinner = target as MultiSelectSpinner
                var displayText: CharSequence = multiSelectSpinner.displayText
                // An empty selection shows the placeholder instead of blank text.
                if (displayText.length == 0) {
                    displayText = multiSelectSpinner.placeholderText
                }
                val textView: TextView? = if (view != null) view.findViewById<CheckedTextView>(2131363160) else null
                textView?.setText(displayText)
                // The stored display text is cleared only after it was actually shown.
                if (textView != null) {
                    multiSelectSpinner.displayText = ""
                }
            }
        }
    }

    /**
     * No kind reacts to an empty selection.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (kind) {
            0 -> return
            1 -> return
            2 -> return
            3 -> return
            else -> return
        }
    }
}
