package app.ui.textwatch

/** A text field's end icon whose click the field handles itself (ViewClickListener kind 15). */
interface TextFieldListener {
    fun onEndIconClick()
}
