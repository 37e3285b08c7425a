// Stand-in for the mapping SDK's native-core class CoreArcadeExpression.
package com.sytenix.internal.jni

public open class CoreArcadeExpression
