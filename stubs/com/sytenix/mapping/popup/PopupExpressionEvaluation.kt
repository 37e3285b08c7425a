// Stand-in for the mapping SDK's class PopupExpressionEvaluation.
package com.sytenix.mapping.popup

public open class PopupExpressionEvaluation {
    public object Factory {
        public fun convertToPublic(value: PopupExpressionEvaluation?): PopupExpressionEvaluation? = value
    }
}
