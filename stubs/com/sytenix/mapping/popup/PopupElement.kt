// Stand-in for the mapping SDK's class PopupElement.
package com.sytenix.mapping.popup

public open class PopupElement {
    public object Factory {
        public fun convertToPublic(value: PopupElement?): PopupElement? = value
    }
}
