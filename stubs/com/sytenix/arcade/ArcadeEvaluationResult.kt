// Stand-in for the mapping SDK's class ArcadeEvaluationResult.
package com.sytenix.arcade

public open class ArcadeEvaluationResult {
    public object Factory {
        public fun convertToPublic(value: ArcadeEvaluationResult?): ArcadeEvaluationResult? = value
    }
}
