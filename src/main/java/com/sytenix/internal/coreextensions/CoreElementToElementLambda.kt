package com.sytenix.internal.coreextensions

/**
 * Conversion used where no conversion to a CoreElement exists. Invoking it always throws an
 * [IllegalArgumentException].
 */
internal object CoreElementToElementLambda : (Any?) -> Nothing {
    /**
     * The return type Nothing lets this object stand in for any conversion result type.
     */
    override fun invoke(p1: Any?): Nothing {
        throw IllegalArgumentException("cannot provide conversion to a CoreElement from $p1")
    }
}
