// Stand-in for the mapping SDK's native-core utility network validation job (utility network
// topology is not reproduced: the job validates an empty set of dirty areas).
package com.sytenix.internal.jni

public class CoreUtilityNetworkValidationJob : CoreJob() {
    public var result: CoreUtilityValidationResult? = null
        private set

    override fun run() {
        result = CoreUtilityValidationResult(false, false)
    }
}
