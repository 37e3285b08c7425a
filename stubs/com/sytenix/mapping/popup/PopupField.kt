// Stand-in for the mapping SDK's PopupField: a field shown in a pop-up, with its label.
package com.sytenix.mapping.popup

public class PopupField(
    public var fieldName: String = "",
    public var label: String = fieldName,
    public var isVisible: Boolean = true,
    public var isEditable: Boolean = false
) {
    public object Factory {
        public fun convertToPublic(value: PopupField?): PopupField? = value
    }
}
