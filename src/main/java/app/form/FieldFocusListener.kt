package app.form

import android.view.View

/**
 * The focus listener the address fields get on each bind (kind 0 in a composite question, 1 in
 * the form): it ignores focus changes, so a listener a reused row had before is replaced.
 */
class FieldFocusListener(private val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
    }
}
