// Stand-in for the mapping SDK's class PopupExpression.
package com.sytenix.mapping.popup

public open class PopupExpression {
    public object Factory {
        public fun convertToPublic(value: PopupExpression?): PopupExpression? = value
    }
}
