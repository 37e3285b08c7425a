// Stand-in for the mapping SDK's ArcadeEvaluationResult: the value an expression evaluated to.
package com.sytenix.arcade

public class ArcadeEvaluationResult internal constructor(public val result: Any?) {
    public object Factory {
        public fun convertToPublic(value: ArcadeEvaluationResult?): ArcadeEvaluationResult? = value
    }
}
