/*
 * Wraps a core utility network validation job as a public Job, handing JobImpl a lambda that
 * converts the core result into a UtilityValidationResult. The constructor can also register the
 * new wrapper, paired with its core job, in the Factory's cache.
 */
package com.sytenix.tasks.utilitynetworks

import com.sytenix.internal.jni.CoreUtilityNetworkValidationJob
import com.sytenix.internal.wrapping.WrapperCachingFactory
import com.sytenix.tasks.Job
import com.sytenix.tasks.JobImpl

/**
 * A job for asynchronously validating a utility network.
 */
public class UtilityNetworkValidationJob internal constructor(
    internal val coreUtilityNetworkValidationJob: CoreUtilityNetworkValidationJob,
    addToCache: Boolean
) : Job<UtilityValidationResult> by JobImpl(
    coreUtilityNetworkValidationJob,
    { UtilityValidationResult.Factory.convertToPublic(coreUtilityNetworkValidationJob.result) }
) {

    init {
        // When addToCache is false, this constructor puts nothing in the Factory cache.
        if (addToCache) {
            Factory.cache(coreUtilityNetworkValidationJob, this)
        }
    }

    internal object Factory :
        WrapperCachingFactory<CoreUtilityNetworkValidationJob, UtilityNetworkValidationJob>(
            ::UtilityNetworkValidationJob
        )
}
