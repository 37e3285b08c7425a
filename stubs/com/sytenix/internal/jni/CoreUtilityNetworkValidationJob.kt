// Stand-in for the mapping SDK's native-core class CoreUtilityNetworkValidationJob.
package com.sytenix.internal.jni

public open class CoreUtilityNetworkValidationJob
