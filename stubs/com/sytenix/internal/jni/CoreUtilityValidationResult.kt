// Stand-in for the mapping SDK's native-core result of validating a utility network.
package com.sytenix.internal.jni

public class CoreUtilityValidationResult(public val hasDirtyAreas: Boolean, public val hasErrors: Boolean)
