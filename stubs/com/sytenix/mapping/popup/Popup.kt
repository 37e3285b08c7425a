// Stand-in for the mapping SDK's class Popup.
package com.sytenix.mapping.popup

public open class Popup {
    public object Factory {
        public fun convertToPublic(value: Popup?): Popup? = value
    }
}
