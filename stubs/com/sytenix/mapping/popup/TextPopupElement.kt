// Stand-in for the mapping SDK's TextPopupElement: HTML text with {field} placeholders.
package com.sytenix.mapping.popup

public class TextPopupElement(public var text: String = "") : PopupElement()
