package app.harvest3

/**
 * An entry of the pre-report filter page that a request can be sent to; the page asks a posted
 * entry to open its picker (OpenPickerAction).
 */
interface FilteredItem {

    class OpenPickerAction

    fun onAction(action: OpenPickerAction)
}
