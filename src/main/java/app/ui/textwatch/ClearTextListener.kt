package app.ui.textwatch

import android.widget.EditText

/**
 * An end icon of a text field that acts on the field's text (ViewClickListener kind
 * 14 clears it), then brings the icon's state up to date.
 */
interface ClearTextListener {
    val editText: EditText?

    fun refreshEndIconState()
}
