// Stand-in for the mapping SDK's native-core out-parameter: an element the callee fills in.
package com.sytenix.internal.jni

public class CoreElementHolder(public var value: CoreElement = CoreElement())
