// Stand-in for the mapping SDK's FieldsPopupElement: the fields a pop-up lists.
package com.sytenix.mapping.popup

public class FieldsPopupElement(
    public val fields: List<PopupField> = emptyList(),
    public var title: String = ""
) : PopupElement() {
    /** The formatted values of [fields], filled when the pop-up's expressions are evaluated. */
    public var formattedValues: List<String> = emptyList()
        internal set
}
