// Stand-in for the mapping SDK's class FormExpressionEvaluationError.
package com.sytenix.mapping.featureforms

public open class FormExpressionEvaluationError {
    public object Factory {
        public fun convertToPublic(value: FormExpressionEvaluationError?): FormExpressionEvaluationError? = value
    }
}
