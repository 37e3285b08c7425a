// Stand-in for the mapping SDK's native-core class CoreArcadeEvaluator.
package com.sytenix.internal.jni

public open class CoreArcadeEvaluator
