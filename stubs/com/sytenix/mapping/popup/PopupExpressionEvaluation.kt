// Stand-in for the mapping SDK's PopupExpressionEvaluation: the value of one pop-up expression.
package com.sytenix.mapping.popup

public class PopupExpressionEvaluation internal constructor(public val result: Any?) {
    public object Factory {
        public fun convertToPublic(value: PopupExpressionEvaluation?): PopupExpressionEvaluation? = value
    }
}
