// Stand-in for the mapping SDK's native-core feature form source.
package com.sytenix.internal.jni

public class CoreFeatureFormSource(public val featureFormDefinition: CoreFeatureFormDefinition?)
