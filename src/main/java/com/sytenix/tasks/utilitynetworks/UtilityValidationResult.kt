package com.sytenix.tasks.utilitynetworks

import com.sytenix.internal.jni.CoreUtilityValidationResult
import com.sytenix.internal.wrapping.WrappingFactory

/**
 * A utility validation result is a result of a utility network validation job. The result properties give access to
 * information about the result of utility network validation, including if any errors were returned and if there are
 * any dirty areas.
 */
public class UtilityValidationResult internal constructor(
    internal val coreUtilityValidationResult: CoreUtilityValidationResult
) {

    /**
     * True if the utility network has any dirty areas.
     */
    public val hasDirtyAreas: Boolean
        get() = coreUtilityValidationResult.hasDirtyAreas

    /**
     * True if errors were returned from validating the utility network.
     */
    public val hasErrors: Boolean
        get() = coreUtilityValidationResult.hasErrors


    /**
     * This uses a plain wrapping factory, unlike the validation job's caching one. Both flags are
     * read from the core result on every access, and nothing is stored in this wrapper.
     */
    internal object Factory :
        WrappingFactory<CoreUtilityValidationResult, UtilityValidationResult>(
            ::UtilityValidationResult
        )
}
