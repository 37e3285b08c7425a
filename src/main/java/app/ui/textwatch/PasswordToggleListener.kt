package app.ui.textwatch

import android.widget.EditText

/**
 * An end icon of a text field that acts on the field's text (ViewClickListener kind
 * 16 masks or unmasks it), then brings the icon's state up to date.
 */
interface PasswordToggleListener {
    val editText: EditText?

    fun refreshEndIconState()
}
