// Stand-in for the mapping SDK's native-core class CoreUtilityValidationResult.
package com.sytenix.internal.jni

public open class CoreUtilityValidationResult
