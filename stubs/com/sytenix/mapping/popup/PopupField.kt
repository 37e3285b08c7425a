// Stand-in for the mapping SDK's class PopupField.
package com.sytenix.mapping.popup

public open class PopupField {
    public object Factory {
        public fun convertToPublic(value: PopupField?): PopupField? = value
    }
}
