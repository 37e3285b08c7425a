// Stand-in for the mapping SDK's class TextPopupElement.
package com.sytenix.mapping.popup

public open class TextPopupElement
